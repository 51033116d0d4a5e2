package com.huawei.requestmoney.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The merchant a money request goes to, looked up by short code.
 */
public class MerchantInfoResp extends BaseResp {

    private String publicName;

    /** The request's own values, filled in before the confirm screen shows them. */
    private String amount;
    private String receiver;
    private String paymentMethod;
    private String note;
    private String shortCode;

    public String getPublicName() {
        return publicName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
