/*
 * Carries four string fields of an update answer beside the BaseResp envelope. The class only
 * reads these fields and never sets them, so any that are not filled in stay null.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of v1/versionVerify: the update offer.
 */
public class BellaLorResp extends BaseResp {
    private String updateMode;
    private String description;
    private String downloadUrl;
    private String latestVersion;

    public String getUpdateMode() {
        return updateMode;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
