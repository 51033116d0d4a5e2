/*
 * Holds one plurals resource ID as a constant; the class is never instantiated.
 */
package com.huawei.digitalpayment.customer.homev6;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
