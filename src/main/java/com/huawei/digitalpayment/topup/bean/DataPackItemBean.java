package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;

/**
 * One data package of a group: its price, descriptions and sort order.
 */
public class DataPackItemBean implements Serializable {

    private String itemId;
    private String itemDesc;
    private String itemDetailDesc;
    private String itemDetailSubTitle;
    private String priceDisplay;
    private String finalPrice;
    private String discountDesc;
    private String promotionIconURL;
    private Integer order;
    private boolean checked;

    public String getItemId() {
        return itemId;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemDetailDesc() {
        return itemDetailDesc;
    }

    public String getItemDetailSubTitle() {
        return itemDetailSubTitle;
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

    public String getPromotionIconURL() {
        return promotionIconURL;
    }

    public Integer getOrder() {
        return order;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Whether this package is the one picked in its list (set by the list, not by the server).
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
