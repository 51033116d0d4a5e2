package com.huawei.digitalpayment.payformerchant;

/**
 * One row shown on the CNet payment screen: a field name and its value.
 */
public class CNetItems {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
