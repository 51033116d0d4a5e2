/*
 * Declares five int constants, consecutive from 2131296256 to 2131296260 in name order; nothing
 * can instantiate the class.
 */
package com.huawei.module_cash;

public final class R$font {
    public static final int gotham_black = 2131296256;
    public static final int gotham_bold = 2131296257;
    public static final int gotham_book = 2131296258;
    public static final int gotham_light = 2131296259;
    public static final int gotham_medium = 2131296260;

    private R$font() {
    }
}
