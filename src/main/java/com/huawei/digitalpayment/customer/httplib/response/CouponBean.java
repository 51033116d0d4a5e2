package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * A coupon of the user that checkout can apply.
 */
public class CouponBean implements Serializable {
    private String couponId;
    private String couponNameDisplay;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponNameDisplay() {
        return couponNameDisplay;
    }
}
