/*
 * One instalment of a loan trial: its end date and total amount due, both as Strings.
 */
package com.huawei.ethiopia.finance.resp;

public class RepaymentSchedule implements java.io.Serializable {
    private String endDate;
    private String totalScheduleAmount;

    public String getEndDate() {
        return endDate;
    }

    public String getTotalScheduleAmount() {
        return totalScheduleAmount;
    }
}
