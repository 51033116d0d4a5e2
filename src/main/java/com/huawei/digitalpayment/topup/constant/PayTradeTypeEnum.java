package com.huawei.digitalpayment.topup.constant;

/**
 * The trade type an order is created with (its "tradeType" value).
 */
public enum PayTradeTypeEnum {
    NATIVE_APP("NativeApp");

    private final String tradeType;

    PayTradeTypeEnum(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }
}
