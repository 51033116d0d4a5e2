package com.huawei.module_checkout.p2ptransfer.repository;

import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.http.BaseRepository;

import app.common2.ConfigStore;

/**
 * The numbers the user sent money to lately. The answer is cached per signed-in number, so
 * ClearRecentTransferCallback can drop it under the same key.
 */
public class QueryRecentTransferRepository extends BaseRepository<RecentTransfersResp, RecentTransfersResp> {
    public static final int cacheFlag = 0;

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryRecentTransfer";
    }

    @Override
    public final boolean isCache() {
        return true;
    }

    @Override
    public final String getApiKey() {
        return ConfigStore.getDefaultStore().getString("recent_login_phone_number") + "_" + getApiPath();
    }
}
