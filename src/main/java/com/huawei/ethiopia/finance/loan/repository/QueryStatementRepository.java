package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the repayment statement of a loan contract.
 */
public class QueryStatementRepository extends BaseRepository<LoanStatementResp, LoanStatementResp> {

    /**
     * A statement needs both keys, the contract number and the product id; each instance carries
     * one statement query plus initiatorMsisdn.
     */
    public QueryStatementRepository(String contractNo, String productId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("contractNo", contractNo);
        addParams("productId", productId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/statement";
    }
}
