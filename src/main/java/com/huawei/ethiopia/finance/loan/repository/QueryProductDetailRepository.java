package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query the detail (fees, limits) of a loan product.
 */
public class QueryProductDetailRepository extends BaseRepository<ProductDetailInfo, ProductDetailInfo> {

    /**
     * The market's apply action builds one per tap from the product's id and sends it with a
     * ProductDetailCallback that holds the market view model.
     */
    public QueryProductDetailRepository(String productId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("productId", productId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/product/detail";
    }
}
