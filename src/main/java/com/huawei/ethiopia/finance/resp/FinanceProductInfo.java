/*
 * One finance product the customer holds: account number, localized name and description, and
 * rate. It also holds the principal, maturity date, capitalized total and balance. All of these
 * are Strings taken from the reply, with product ids beside them.
 */
package com.huawei.ethiopia.finance.resp;

public class FinanceProductInfo implements java.io.Serializable {
    private String productId;
    private String accountNo;
    private String productNameI18n;
    private String productDescI18n;
    private String productRateValue;
    /**
     * The principal and balance are kept as text, so comparing or summing them needs parsing
     * first.
     */
    private String principalAmount;
    private String maturityDate;
    private String totalCapitalizationAmount;
    private String balance;
    private String productUnquieID;

    public String getProductId() {
        return productId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getProductDescI18n() {
        return productDescI18n;
    }

    public String getProductRateValue() {
        return productRateValue;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getTotalCapitalizationAmount() {
        return totalCapitalizationAmount;
    }

    public String getBalance() {
        return balance;
    }

    public String getProductUnquieID() {
        return productUnquieID;
    }
}
