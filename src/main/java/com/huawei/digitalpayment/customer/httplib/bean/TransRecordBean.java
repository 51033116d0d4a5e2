package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

/**
 * One transaction of the history list: its order (opened in the detail screen), what it was, the
 * amount and when.
 */
public class TransRecordBean implements Serializable {
    private String orderId;
    private String title;
    private String amountDisplay;
    private String transTime;

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public String getTransTime() {
        return transTime;
    }
}
