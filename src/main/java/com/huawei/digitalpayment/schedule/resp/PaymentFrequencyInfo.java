package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;

/**
 * A payment frequency choice: key sent to the server, value shown.
 */
public class PaymentFrequencyInfo implements Serializable {

    private String key;
    private String value;

    public PaymentFrequencyInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
