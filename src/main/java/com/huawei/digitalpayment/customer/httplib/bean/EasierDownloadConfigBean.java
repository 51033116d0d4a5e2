package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One entry of v1/basicConfig's jsonContent (BasicConfigResp): where the wallet's own H5 app (the
 * easier:// links) is downloaded from, and its version.
 */
public class EasierDownloadConfigBean {
    private String downloadUrl;

    private String version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersion() {
        return version;
    }
}
