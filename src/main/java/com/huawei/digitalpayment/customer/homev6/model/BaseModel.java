/*
 * Serializable holder for a response code, its description and a server timestamp, filled through
 * the constructors or the setters.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import java.io.Serializable;

public class BaseModel implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay readable while the field layout
     * remains compatible.
     */
    private static final long serialVersionUID = 4823784496486148578L;

    /**
     * 响应码
     */
    private String responseCode;

    /**
     * 响应的描述
     */
    private String responseDesc;

    /**
     * Only setServerTimestamp assigns this; neither constructor touches it, so it stays null until
     * that setter is called.
     */
    private String serverTimestamp;

    public BaseModel(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public BaseModel(String responseCode, String responseDesc, String requester, String transactionID, String language,
                     String serverTimestamp) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public BaseModel() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }
}
