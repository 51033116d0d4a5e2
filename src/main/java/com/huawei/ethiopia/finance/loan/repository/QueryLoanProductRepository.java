package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the loan products the customer can apply for.
 */
public class QueryLoanProductRepository extends BaseRepository<FinanceLoanResp, FinanceLoanResp> {

    /**
     * The market activity builds one with account key "valroVex" and cancels the previous instance
     * before each new product query.
     */
    public QueryLoanProductRepository(String accountKey) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("accountKey", accountKey);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/products";
    }
}
