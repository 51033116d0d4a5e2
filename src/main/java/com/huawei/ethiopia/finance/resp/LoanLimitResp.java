package com.huawei.ethiopia.finance.resp;

/**
 * The customer's loan limits: the maximum and the amount still available.
 */
public class LoanLimitResp implements java.io.Serializable {
    private String maxLimit;
    private String availableLimit;

    public String getMaxLimit() {
        return maxLimit;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }
}
