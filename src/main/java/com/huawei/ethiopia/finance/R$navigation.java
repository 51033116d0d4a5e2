/*
 * Holds the one navigation resource ID, 0x7F100000: type 0x10, entry zero.
 */
package com.huawei.ethiopia.finance;

public final class R$navigation {
    public static final int in_app_nav = 2131755008;

    private R$navigation() {
    }
}
