/*
 * The loan trial result: the instalments the loan would have, plus title and value rows used for
 * pre-validation.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class LoanTrialResp implements java.io.Serializable {
    private List<RepaymentSchedule> repaymentSchedules;
    private List<FinanceDisplayItem> preValidationItems;

    public List<RepaymentSchedule> getRepaymentSchedules() {
        return repaymentSchedules;
    }

    public List<FinanceDisplayItem> getPreValidationItems() {
        return preValidationItems;
    }
}
