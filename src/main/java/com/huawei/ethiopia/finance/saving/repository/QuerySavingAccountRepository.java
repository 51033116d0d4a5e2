/*
 * Builds the saving accounts query: four params are set once at construction and posted to one
 * path, and the answer comes back as the parsed list response.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the saving accounts of the customer.
 */
public class QuerySavingAccountRepository extends BaseRepository<FinanceProductListResp, FinanceProductListResp> {

    /**
     * The params stay in the repository and are posted on each sendRequest, so one instance always
     * repeats the same query.
     */
    public QuerySavingAccountRepository(String accountKey, boolean queryAll, boolean timeSavingAccount) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("accountKey", accountKey);
        addParams("queryAll", queryAll);
        addParams("timeSavingAccount", timeSavingAccount);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/accounts";
    }
}
