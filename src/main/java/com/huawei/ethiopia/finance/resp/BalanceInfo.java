/*
 * A balance with its display text and a forward value, both held as Strings.
 */
package com.huawei.ethiopia.finance.resp;

public class BalanceInfo implements java.io.Serializable {
    private String forward;
    private String amountDisplay;

    public String getForward() {
        return forward;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }
}
