package com.huawei.module_checkout.checkstand;

/**
 * What a PIN-only payment (route /checkoutModule/launchPinCheckPay) pays for. It travels in the
 * Bundle under "launchPinPayEnum".
 */
public enum LaunchPinPayEnum {
    FINANCE_REPAYMENT
}
