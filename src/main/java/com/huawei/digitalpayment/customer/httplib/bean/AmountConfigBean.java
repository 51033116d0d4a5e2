package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One entry of v1/basicConfig's jsonContent (BasicConfigResp); its fields come with the screens
 * that read them.
 */
public class AmountConfigBean {
    /** Where the unit goes: "Prefix" before the amount, anything else after it. */
    private String unitType;

    private String unit;

    public String getUnitType() {
        return unitType;
    }

    public String getUnit() {
        return unit;
    }
}
