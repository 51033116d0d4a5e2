package com.huawei.digitalpayment.customer.httplib.response;

/**
 * A pocket money result handed to the chat's waiting callback: which flow it belongs to ("Pocket
 * Money" for a send, "OPEN_Pocket Money" for a claim), the status, and the answer it carries.
 */
public class PocketStatusResp {

    private String businessType;
    private String status;
    private Object object;

    public PocketStatusResp(String status) {
        this.status = status;
    }

    public PocketStatusResp(String businessType, String status) {
        this.businessType = businessType;
        this.status = status;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
