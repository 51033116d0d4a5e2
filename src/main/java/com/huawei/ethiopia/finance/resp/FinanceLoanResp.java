package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class FinanceLoanResp implements java.io.Serializable {
    private List<ProductInfo> productList;
    private String creditLimit;
    private String creditScore;

    public List<ProductInfo> getProductList() {
        return productList;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    /** The credit limit as a whole number; -1 when it is missing or not a number. */
    public int getCreditLimitValue() {
        return toInt(creditLimit);
    }

    /** The credit score as a whole number; -1 when it is missing or not a number. */
    public int getCreditScoreValue() {
        return toInt(creditScore);
    }

    private static int toInt(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }
}
