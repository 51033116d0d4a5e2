/*
 * Maps raw resource names to packed Android ids of type byte 0x12, each a compile-time constant
 * that Resources.openRawResource can take.
 */
package com.huawei.kbz.base;

public final class R$raw {

    public static final int area_am=0x7f120000;

    public static final int area_en=0x7f120001;

    public static final int area_om=0x7f120002;

    public static final int area_so=0x7f120003;

    public static final int area_ti=0x7f120004;

    public static final int digital_keyboard_config=0x7f120006;

    public static final int keep=0x7f120009;

    public static final int places_keep=0x7f12000b;

    private R$raw() {
    }
}
