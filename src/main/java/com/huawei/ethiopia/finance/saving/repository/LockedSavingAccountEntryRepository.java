/*
 * Requests entry data for one locked saving account by account number. Unlike the account detail
 * request, its result is parsed as SavingProductInfo.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query locked saving account entry details.
 */
public class LockedSavingAccountEntryRepository extends BaseRepository<SavingProductInfo, SavingProductInfo> {

    /**
     * Takes the same two parameters as the account detail request and differs only in endpoint and
     * result type.
     */
    public LockedSavingAccountEntryRepository(String accountNo) {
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
        return "v1/ethiopia/saving/account/entry";
    }
}
