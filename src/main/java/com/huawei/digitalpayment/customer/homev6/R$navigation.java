/*
 * Holds one navigation resource ID as a constant; the class is never instantiated.
 */
package com.huawei.digitalpayment.customer.homev6;

public final class R$navigation {
    public static final int in_app_nav = 2131755008;

    private R$navigation() {
    }
}
