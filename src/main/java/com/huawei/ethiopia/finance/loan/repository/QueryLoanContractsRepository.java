/*
 * Both constructors target the same contracts path and both add initiatorMsisdn first. One queries
 * by account key alone; the other by product type, status and a boolean refresh flag.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the loan contracts of the customer.
 */
public class QueryLoanContractsRepository extends BaseRepository<ContractsListResp, ContractsListResp> {

    public QueryLoanContractsRepository(String accountKey) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("accountKey", accountKey);
    }

    /**
     * All four parameters are fixed here; status is sent as the text given, and requireRefresh as
     * a boolean.
     */
    public QueryLoanContractsRepository(String productType, String status, boolean requireRefresh) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("productType", productType);
        addParams("status", status);
        addParams("requireRefresh", requireRefresh);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/contracts";
    }
}
