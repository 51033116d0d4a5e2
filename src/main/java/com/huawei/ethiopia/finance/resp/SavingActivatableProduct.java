/*
 * A saving product the customer can activate, with its rate and minimum opening balance as
 * Strings. The activation page keeps the picked product in selectedProduct and passes it to the
 * activation request.
 */
package com.huawei.ethiopia.finance.resp;

public class SavingActivatableProduct implements java.io.Serializable {
    private String productId;
    private String productNameI18n;
    private String rateValue;
    private String minOpeningBalance;
    /**
     * show is the only settable field and is changed on the client.
     */
    private boolean show;

    public String getProductId() {
        return productId;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getMinOpeningBalance() {
        return minOpeningBalance;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
