/*
 * A single compile-time integer constant in a holder class that cannot be instantiated.
 */
package com.huawei.kbz.chat;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
