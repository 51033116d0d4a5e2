/*
 * Holds integer IDs for raw resources as static final constants, which Java inlines into calling
 * code at compile time. The private constructor keeps the class from being instantiated, so the
 * class serves only as a namespace for these IDs.
 */
package com.huawei.digitalpayment.customer.homev6;

public final class R$raw {
    public static final int area_am = 2131886080;
    public static final int area_en = 2131886081;
    public static final int area_om = 2131886082;
    public static final int area_so = 2131886083;
    public static final int area_ti = 2131886084;
    public static final int digital_keyboard_config = 2131886086;
    public static final int en_home_config_guest = 2131886087;
    public static final int feature_search_data = 2131886088;
    public static final int keep = 2131886089;
    public static final int places_keep = 2131886091;

    private R$raw() {
    }
}
