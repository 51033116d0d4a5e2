package com.huawei.ethiopia.finance.market.repository;

import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the finance market menu (its functions and their loan categories).
 */
public class FinanceMarketRepository extends BaseRepository<FinanceMenuResp, FinanceMenuResp> {

    public FinanceMarketRepository() {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/valroVex/menu";
    }
}
