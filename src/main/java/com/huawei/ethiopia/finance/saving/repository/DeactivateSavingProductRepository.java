/*
 * Builds an unsubscribe request for a saving product identified by its funds lender id, with a
 * plain BaseResp as the result.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Deactivate a saving product (unsubscribe).
 */
public class DeactivateSavingProductRepository extends BaseRepository<BaseResp, BaseResp> {

    /**
     * Sends the same three initiator parameters as the subscribe request. The PIN passes through
     * FinanceUtils.getAppString, and fundsLenderId is added as given.
     */
    public DeactivateSavingProductRepository(String initiatorPin, String fundsLenderId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("pinVersion", FinanceUtils.getAppName());
        addParams("fundsLenderId", fundsLenderId);
    }

    /**
     * get request url
     *
     * @return request url
     */
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/unsubscribe";
    }
}
