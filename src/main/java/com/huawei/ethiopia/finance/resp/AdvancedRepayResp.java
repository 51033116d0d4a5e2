/*
 * The fee for repaying in advance, kept as a String as received.
 */
package com.huawei.ethiopia.finance.resp;

public class AdvancedRepayResp implements java.io.Serializable {
    private String advancedRepaymentFee;

    public String getAdvancedRepaymentFee() {
        return advancedRepaymentFee;
    }
}
