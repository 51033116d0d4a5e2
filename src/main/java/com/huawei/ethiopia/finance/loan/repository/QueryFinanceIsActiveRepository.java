/*
 * Fetches an ActiveState from whatever endpoint path the caller passes in. The constructor adds
 * initiatorMsisdn from FinanceUtils.getAppChannel, and callers add further parameters, such as
 * fundsLenderId, before sending.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

public class QueryFinanceIsActiveRepository extends BaseRepository<ActiveState, ActiveState> {

    public final String apiPath;

    public QueryFinanceIsActiveRepository(String apiPath) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        this.apiPath = apiPath;
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }
}
