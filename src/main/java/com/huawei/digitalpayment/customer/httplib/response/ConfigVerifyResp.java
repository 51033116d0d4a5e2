/*
 * Holds a config-verify answer as read-only text. Every field has only a getter and nothing in the
 * class assigns one, so any field left unfilled reads as null. The key versions, the terms version
 * and the app version are all strings, and nothing here parses or orders them.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of v1/configVerify: newer keys and terms, and the update offer.
 */
public class ConfigVerifyResp extends BaseResp {
    private String externalKey;
    private String confirmTermsAndConditions;
    private String newestTermsVersion;
    private String newestTermsUrl;
    private String newestPinKeyVersion;
    /**
     * pinKey and signKey are held as plain strings, and no decoding or checking of them happens in
     * this class.
     */
    private String pinKey;
    private String newestSignKeyVersion;
    private String signKey;
    /**
     * Together with updateMode, description and downloadUrl, this field forms the update offer,
     * and all four are null when unfilled.
     */
    private String latestVersion;
    private String updateMode;
    private String description;
    private String downloadUrl;

    public String getExternalKey() {
        return externalKey;
    }

    public String getConfirmTermsAndConditions() {
        return confirmTermsAndConditions;
    }

    public String getNewestTermsVersion() {
        return newestTermsVersion;
    }

    public String getNewestTermsUrl() {
        return newestTermsUrl;
    }

    public String getNewestPinKeyVersion() {
        return newestPinKeyVersion;
    }

    public String getPinKey() {
        return pinKey;
    }

    public String getNewestSignKeyVersion() {
        return newestSignKeyVersion;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateMode() {
        return updateMode;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
