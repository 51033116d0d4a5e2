/*
 * Holds one compile-time integer resource identifier; the class cannot be instantiated.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

public final class R$navigation {
    public static final int in_app_nav = 2131755008;

    private R$navigation() {
    }
}
