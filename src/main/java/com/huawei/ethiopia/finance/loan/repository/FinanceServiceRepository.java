/*
 * Both parameters are added in the constructor, so each instance carries one menu query:
 * initiatorMsisdn from FinanceUtils.getAppChannel() and the lender id, to the path that getApiPath
 * returns.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the finance service menu (loan, saving, overdraft) of a funds lender.
 */
public class FinanceServiceRepository extends BaseRepository<FinanceMenuListResp, FinanceMenuListResp> {

    public FinanceServiceRepository(String fundsLenderId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/finance/menu";
    }
}
