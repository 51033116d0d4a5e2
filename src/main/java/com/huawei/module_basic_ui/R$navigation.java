/*
 * Holds one compile-time int constant; a private constructor blocks instances.
 */
package com.huawei.module_basic_ui;

public final class R$navigation {
    public static final int in_app_nav = 2131755008;

    private R$navigation() {
    }
}
