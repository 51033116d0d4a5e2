/*
 * Builds a subscribe request for one activatable saving product, with a plain BaseResp as the
 * result.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Activate a saving product (subscribe).
 */
public class ActiveSavingProductRepository extends BaseRepository<BaseResp, BaseResp> {

    /**
     * Parameters are fixed here, so each attempt needs a new instance. The PIN passes through
     * FinanceUtils.getAppString before it is added. agreeTermCondition is always sent as Y.
     * activatableProduct must be non-null, since getProductId is called on it.
     */
    public ActiveSavingProductRepository(String initiatorPin, SavingActivatableProduct activatableProduct) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("pinVersion", FinanceUtils.getAppName());
        addParams("productId", activatableProduct.getProductId());
        addParams("agreeTermCondition", "Y");
    }

    /**
     * get request url
     *
     * @return request url
     */
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/subscribe";
    }
}
