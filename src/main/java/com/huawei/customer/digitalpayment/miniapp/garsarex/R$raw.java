/*
 * Gives integer identifiers to raw resource files as compile-time constants in a final class that
 * cannot be instantiated, read only through the class name.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

public final class R$raw {
    public static final int area_am = 2131886080;
    public static final int area_en = 2131886081;
    public static final int area_om = 2131886082;
    public static final int area_so = 2131886083;
    public static final int area_ti = 2131886084;
    public static final int digital_keyboard_config = 2131886086;
    /**
     * The values skip 2131886085 earlier and 2131886087 to 2131886088 here, so ids cannot be found
     * by counting from the first one.
     */
    public static final int keep = 2131886089;
    public static final int garsarex_config = 2131886090;
    public static final int places_keep = 2131886091;
    public static final int zxing_beep = 2131886092;

    private R$raw() {
    }
}
