package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

public class AdvanceRepayContractRepository extends BaseRepository<LoanStatementResp, LoanStatementResp> {

    /**
     * The PIN goes through FinanceUtils.getAppString and is sent with pinVersion; the repayment
     * amount is sent exactly as the caller's string.
     */
    public AdvanceRepayContractRepository(String pin, String contractId, String repaymentAmount) {
        addParams("initiatorPin", FinanceUtils.getAppString(pin));
        addParams("pinVersion", FinanceUtils.getAppName());
        addParams("repaymentAmount", repaymentAmount);
        addParams("contractId", contractId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/advanceRepay";
    }
}
