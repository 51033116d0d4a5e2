/*
 * Holds eight compile-time int constants in alphabetical order with strictly rising values, which
 * skip 2131886085, 2131886087 to 2131886088 and 2131886090; a private constructor blocks
 * instantiation.
 */
package com.huawei.module_basic_ui;

public final class R$raw {
    public static final int area_am = 2131886080;
    public static final int area_en = 2131886081;
    public static final int area_om = 2131886082;
    public static final int area_so = 2131886083;
    public static final int area_ti = 2131886084;
    public static final int digital_keyboard_config = 2131886086;
    public static final int keep = 2131886089;
    public static final int places_keep = 2131886091;

    private R$raw() {
    }
}
