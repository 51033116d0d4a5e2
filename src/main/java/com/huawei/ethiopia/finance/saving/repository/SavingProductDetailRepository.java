/*
 * Requests a flexible saving product's detail by unique id, with the result parsed as
 * SavingProductInfo.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query flexible savings account product details.
 */
public class SavingProductDetailRepository extends BaseRepository<SavingProductInfo, SavingProductInfo> {

    /**
     * Uses the same parameter pair as the locked product request.
     * SavingProductDetailViewModel.loadDetail makes a fresh instance per call.
     */
    public SavingProductDetailRepository(String uniqueId) {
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
        return "v1/ethiopia/saving/product/detail";
    }
}
