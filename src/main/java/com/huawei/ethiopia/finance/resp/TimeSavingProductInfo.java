/*
 * A time saving product: its name, its interest rate and a nested term made of a unit and a value.
 */
package com.huawei.ethiopia.finance.resp;

public class TimeSavingProductInfo implements java.io.Serializable {
    private String productName;
    private String interestRate;
    private ProductInfoBean productInfo;

    public String getProductName() {
        return productName;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    /**
     * The term is split into termUnit and termValue, both Strings, so a caller must combine the
     * two to show the term.
     */
    public static class ProductInfoBean implements java.io.Serializable {
        private String termUnit;
        private String termValue;

        public String getTermUnit() {
            return termUnit;
        }

        public String getTermValue() {
            return termValue;
        }
    }
}
