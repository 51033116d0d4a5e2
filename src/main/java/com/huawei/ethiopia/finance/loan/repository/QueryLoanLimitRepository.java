package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanLimitResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the customer's loan limits with a funds lender's account.
 */
public class QueryLoanLimitRepository extends BaseRepository<LoanLimitResp, LoanLimitResp> {

    /**
     * The account id and initiatorMsisdn, from FinanceUtils.getAppChannel(), are the only
     * parameters; each instance makes one limit query.
     */
    public QueryLoanLimitRepository(String accountId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("accountId", accountId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/limit";
    }
}
