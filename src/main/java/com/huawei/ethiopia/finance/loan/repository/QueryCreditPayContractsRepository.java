package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the credit pay (overdraft) contracts, grouped.
 */
public class QueryCreditPayContractsRepository extends BaseRepository<CreditPayContractsListResp, CreditPayContractsListResp> {

    /**
     * active is added as a boolean value, not as text; initiatorMsisdn comes from
     * FinanceUtils.getAppChannel(), as in the other repositories.
     */
    public QueryCreditPayContractsRepository(boolean active) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("active", active);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/contracts";
    }
}
