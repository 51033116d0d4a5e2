package com.huawei.digitalpayment.topup.constant;

/**
 * What a recharge buys (the order's "productType" value).
 */
public enum TopUpEnum {
    AIRTIME("AIRTIME");

    private final String productType;

    TopUpEnum(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }
}
