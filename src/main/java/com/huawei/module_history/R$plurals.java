/*
 * Holds the integer ID of the one plurals resource, mtrl_badge_content_description.
 */
package com.huawei.module_history;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
