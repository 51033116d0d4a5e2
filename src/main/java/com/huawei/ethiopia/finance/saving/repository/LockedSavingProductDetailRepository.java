/*
 * Requests a locked saving product's detail by unique id from the recurring product endpoint, with
 * the result parsed as TimeSavingProductInfo.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query locked savings account product details.
 */
public class LockedSavingProductDetailRepository extends BaseRepository<TimeSavingProductInfo, TimeSavingProductInfo> {

    /**
     * Parameters are set only here, so LockedSavingProductDetailViewModel.loadDetail builds a new
     * instance for each load.
     */
    public LockedSavingProductDetailRepository(String uniqueId) {
        addParams("uniqueId", uniqueId);
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
    }

    /**
     * get request url
     *
     * @return request url
     */
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/recurring/product/detail";
    }
}
