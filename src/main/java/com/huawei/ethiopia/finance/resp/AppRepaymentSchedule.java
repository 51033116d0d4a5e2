package com.huawei.ethiopia.finance.resp;

/**
 * One instalment of a loan contract's repayment schedule: its due date and amount.
 */
public class AppRepaymentSchedule implements java.io.Serializable {
    private String endDate;
    private String totalScheduleAmount;

    public String getEndDate() {
        return endDate;
    }

    public String getTotalScheduleAmount() {
        return totalScheduleAmount;
    }
}
