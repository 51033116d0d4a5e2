/*
 * Holds raw resource IDs as compile-time int constants; the five area_ entries take consecutive
 * values 2131886080 to 2131886084.
 */
package com.huawei.digitalpayment.topup;

/**
 * Used to access raw resources.
 *
 */
public final class R$raw {
    public static final int area_am = 2131886080;

    public static final int area_en = 2131886081;

    public static final int area_om = 2131886082;

    public static final int area_so = 2131886083;

    public static final int area_ti = 2131886084;

    /**
     * 2131886085 is skipped here, so IDs must not be computed by counting on from another field.
     */
    public static final int digital_keyboard_config = 2131886086;

    public static final int keep = 2131886089;

    public static final int places_keep = 2131886091;

    private R$raw() {
    }
}
