/*
 * Holds the integer ID of the single navigation resource, in_app_nav.
 */
package com.huawei.module_history;

public final class R$navigation {
    public static final int in_app_nav = 2131755008;

    private R$navigation() {
    }
}
