/*
 * Carries one update offer's mode, description, download address and latest version as plain
 * strings. Each is read and written through its own getter and setter with no checks.
 */
package com.huawei.digitalpayment.customer.baselib.utils.upgrade;

/**
 * An update offer from the server (v1/configVerify, or an answer with code 60700014).
 */
public class UpdateBean {
    /**
     * None of these values is checked or parsed here, so each may be null or any string the source
     * gave.
     */
    private String updateMode;
    private String description;
    private String downloadUrl;
    private String latestVersion;

    public String getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
