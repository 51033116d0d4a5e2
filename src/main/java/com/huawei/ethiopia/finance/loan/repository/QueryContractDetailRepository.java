package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query one loan contract with its schedules and transactions.
 */
public class QueryContractDetailRepository extends BaseRepository<LoanContractsInfo, LoanContractsInfo> {

    /**
     * Each instance is bound to one contract; a different contract needs a new repository.
     * initiatorMsisdn always comes from FinanceUtils.getAppChannel().
     */
    public QueryContractDetailRepository(String contractId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("contractId", contractId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/contract/detail";
    }
}
