/*
 * Builds the loan-repayment request for one statement. The PIN goes through
 * FinanceUtils.getAppString with a pinVersion from FinanceUtils.getAppName, and the amount and
 * full-repayment flag are sent as the caller's strings.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

public class RepayLoanRepository extends BaseRepository<BaseResp, BaseResp> {

    public RepayLoanRepository(String initiatorPin, String serviceAmount, String statementId, String isFullLoanPayment) {
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("pinVersion", FinanceUtils.getAppName());
        addParams("statementId", statementId);
        // The serviceAmount argument is sent under the name repaymentAmount.
        addParams("repaymentAmount", serviceAmount);
        addParams("isFullRepayment", isFullLoanPayment);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/repay";
    }
}
