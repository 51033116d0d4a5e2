/*
 * Holds the integer identifiers of five font resources as static constants, consecutive from
 * gotham_black through gotham_medium.
 */
package com.huawei.digitalpayment.customer.baselib;

public final class R$font {
    public static final int gotham_black = 2131296256;
    public static final int gotham_bold = 2131296257;
    public static final int gotham_book = 2131296258;
    public static final int gotham_light = 2131296259;
    public static final int gotham_medium = 2131296260;

    private R$font() {
    }
}
