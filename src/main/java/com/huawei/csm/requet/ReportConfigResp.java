/*
 * Holds the four string values of a signature reply. The class has getters only, so its fields are
 * filled from outside and never by its own code.
 */
package com.huawei.csm.requet;

/**
 * Reply of v1/ethiopia/getCSMSignature: the csm access key, site and signature.
 */
public class ReportConfigResp {
    private String ak;
    private String siteId;
    private String signature;
    private String timeStamp;

    public String getAk() {
        return ak;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        // Prints ak, siteId and timeStamp, and leaves signature out of the text.
        return "ReportConfigResp{ak='" + ak + "', siteId='" + siteId + "', timeStamp='" + timeStamp + "'}";
    }
}
