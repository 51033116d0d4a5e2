/*
 * A time saving account: balance, rate, maturity date and capitalized total, all kept as Strings
 * as received, so any date or amount math needs parsing first.
 */
package com.huawei.ethiopia.finance.resp;

public class TimeSavingAccountInfo implements java.io.Serializable {
    private String balance;
    private String rateValue;
    private String maturityDate;
    private String totalCapitalizationAmount;

    public String getBalance() {
        return balance;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getTotalCapitalizationAmount() {
        return totalCapitalizationAmount;
    }
}
