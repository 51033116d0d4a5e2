/*
 * A serializable response envelope that carries a response code, its description and a server
 * timestamp, all as strings. The fixed serialVersionUID keeps earlier serialized instances
 * readable while the fields stay compatible.
 */
package com.huawei.digitalpayment.customer.baselib.http;

import java.io.Serializable;

public class BaseResp implements Serializable {

    private static final long serialVersionUID = 4823784496486148578L;

    /**
     * 响应码
     */
    private String responseCode;

    /**
     * 响应描述
     */
    private String responseDesc;

    /**
     * 服务器时间戳
     */
    private String serverTimestamp;

    /**
     * No constructor sets serverTimestamp; it stays null until setServerTimestamp is called.
     */
    public BaseResp() {
    }

    public BaseResp(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    /**
     * Only responseCode and responseDesc are stored from these arguments.
     */
    public BaseResp(String responseCode, String responseDesc, String traceId, String desc, String desc1, String lang) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;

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
