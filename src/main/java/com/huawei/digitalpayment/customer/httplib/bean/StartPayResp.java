/*
 * Plain holder: setters fill it before it is passed on, and because it is Serializable the whole
 * object, made only of strings and booleans, can be written into an Intent.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

/**
 * A payment a mini app starts through the bridge ("startPay"); handed to the pay screen as the
 * "startPayResp" extra.
 */
public class StartPayResp implements Serializable {
    private String rawRequest;
    private String businessType;
    /**
     * These three flags stay false until their setters run.
     */
    private boolean useMiniResultFlag;
    private boolean showPopDialog;
    private boolean asyncTransaction;

    public String getRawRequest() {
        return rawRequest;
    }

    public void setRawRequest(String rawRequest) {
        this.rawRequest = rawRequest;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public boolean isUseMiniResultFlag() {
        return useMiniResultFlag;
    }

    public void setUseMiniResultFlag(boolean useMiniResultFlag) {
        this.useMiniResultFlag = useMiniResultFlag;
    }

    public void setShowPopDialog(boolean showPopDialog) {
        this.showPopDialog = showPopDialog;
    }

    public boolean isAsyncTransaction() {
        return asyncTransaction;
    }

    public void setAsyncTransaction(boolean asyncTransaction) {
        this.asyncTransaction = asyncTransaction;
    }
}
