package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the saving balances of the customer.
 */
public class QuerySavingBalanceRepository extends BaseRepository<FinanceProductListResp, FinanceProductListResp> {

    public QuerySavingBalanceRepository(String userId, String accountId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("userId", userId);
        addParams("accountId", accountId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/balance";
    }
}
