/*
 * Holds the single navigation resource ID as a compile-time int constant.
 */
package com.huawei.digitalpayment.topup;

public final class R$navigation {
    public static final int in_app_nav = 2131755008;

    private R$navigation() {
    }
}
