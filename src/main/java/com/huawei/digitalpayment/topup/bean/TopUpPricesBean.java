/*
 * Holds one preset top-up price and reports its view type to a multi-type list adapter. Only
 * getItemType computes anything; every other member is a plain getter.
 */
package com.huawei.digitalpayment.topup.bean;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A preset top-up amount; mode "0" is a plain amount. Items with a discount text use the second layout.
 */
public class TopUpPricesBean implements MultiItemEntity, Serializable {

    private String priceId;
    private String priceDisplay;
    private String finalPrice;
    private String discountDesc;
    private String mode;
    private String order;

    public String getPriceId() {
        return priceId;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getMode() {
        return mode;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Returns 1 when discountDesc is null or "" (TextUtils.isEmpty treats both as empty) and 2
     * otherwise. For example, a price whose discountDesc is "5% off" gets type 2. An adapter that
     * picks layouts by item type therefore needs a layout for both 1 and 2.
     */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(discountDesc) ? 1 : 2;
    }

}
