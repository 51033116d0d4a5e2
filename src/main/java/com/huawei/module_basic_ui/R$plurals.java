/*
 * Holds one compile-time int constant, inlined into callers; no instances possible.
 */
package com.huawei.module_basic_ui;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
