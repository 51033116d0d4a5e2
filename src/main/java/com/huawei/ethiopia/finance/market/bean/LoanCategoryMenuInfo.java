/*
 * Holds one loan category menu entry as a serializable bean, with text fields for category, icon,
 * loan type, product name, its i18n variant, maximum loan amount and time period, plus an integer
 * order. Being Serializable lets ValroVexCategoryFragment put an entry into a Bundle under
 * "categoryMenuInfo" when routing to the products page.
 */
package com.huawei.ethiopia.finance.market.bean;

import java.io.Serializable;

public class LoanCategoryMenuInfo implements Serializable {
    private String category;
    private String icon;
    private String loanType;
    /**
     * Kept as a String and never parsed here, so callers must format or convert it themselves.
     */
    private String maxLoanAmount;
    /**
     * A primitive int, so it reads as 0 when it was never set.
     */
    private int order;
    private String productName;
    private String productNameI18n;
    private String timePeriod;

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public int getOrder() {
        return order;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setMaxLoanAmount(String maxLoanAmount) {
        this.maxLoanAmount = maxLoanAmount;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNameI18n(String productNameI18n) {
        this.productNameI18n = productNameI18n;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

}
