/*
 * Pairs a signing key string with its version string. Values come through the two-argument
 * constructor or through setters after the empty constructor; nothing is checked.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

public class SignKeyBean {
    private String signKeyVersion;
    private String signKey;

    /**
     * The argument order is version first, then key.
     */
    public SignKeyBean(String signKeyVersion, String signKey) {
        this.signKeyVersion = signKeyVersion;
        this.signKey = signKey;
    }

    public SignKeyBean() {
    }

    public String getSignKey() {
        return signKey;
    }

    public String getSignKeyVersion() {
        return signKeyVersion;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setSignKeyVersion(String signKeyVersion) {
        this.signKeyVersion = signKeyVersion;
    }
}
