/*
 * Requests the detail of one locked saving account by account number, with the result parsed as
 * TimeSavingAccountInfo.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query locked saving account details.
 */
public class LockedSavingAccountDetailRepository extends BaseRepository<TimeSavingAccountInfo, TimeSavingAccountInfo> {

    /**
     * Adds only two parameters, accountNo and initiatorMsisdn, the latter filled from
     * FinanceUtils.getAppChannel. No PIN is sent.
     */
    public LockedSavingAccountDetailRepository(String accountNo) {
        addParams("accountNo", accountNo);
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
    }

    /**
     * get request url
     *
     * @return request url
     */
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/account/detail";
    }
}
