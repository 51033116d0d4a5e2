/*
 * Product terms for a loan product: available limit, fee texts and whether repaying in advance is
 * allowed.
 */
package com.huawei.ethiopia.finance.resp;

public class ProductDetailInfo implements java.io.Serializable {
    private String availableLimit;
    private String facilitationFeeShowValue;
    private String maintenanceFee;
    private String penaltyFeeShowValue;
    /**
     * allowRepayInAdvance is a String, not a boolean, so callers must compare its text.
     */
    private String allowRepayInAdvance;

    public String getAvailableLimit() {
        return availableLimit;
    }

    public String getFacilitationFeeShowValue() {
        return facilitationFeeShowValue;
    }

    public String getMaintenanceFee() {
        return maintenanceFee;
    }

    public String getPenaltyFeeShowValue() {
        return penaltyFeeShowValue;
    }

    public String getAllowRepayInAdvance() {
        return allowRepayInAdvance;
    }
}
