/*
 * Pairs a PIN key string with its version string. Values come through the two-argument constructor
 * or through setters after the empty constructor; nothing is validated.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

public class PinKeyBean {
    private String pinKeyVersion;
    private String pinKey;

    /**
     * The argument order is version first, then key.
     */
    public PinKeyBean(String pinKeyVersion, String pinKey) {
        this.pinKeyVersion = pinKeyVersion;
        this.pinKey = pinKey;
    }

    public PinKeyBean() {
    }

    public String getPinKey() {
        return pinKey;
    }

    public String getPinKeyVersion() {
        return pinKeyVersion;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public void setPinKeyVersion(String pinKeyVersion) {
        this.pinKeyVersion = pinKeyVersion;
    }
}
