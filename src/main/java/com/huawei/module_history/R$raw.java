/*
 * Holds the integer IDs of raw resources, which are files packaged as-is. IDs rise alphabetically,
 * with gaps, from 0x7F120000 (area_am) to 0x7F12000B (places_keep).
 */
package com.huawei.module_history;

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
