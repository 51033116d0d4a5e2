/*
 * Builds the overdraft activation request: the constructor fills all four parameters from the two
 * PINs and app helpers, and the request goes to the fixed path below.
 */
package com.huawei.ethiopia.finance.od.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Activate the credit pay (overdraft) service.
 */
public class ActiveFinanceRepository extends BaseRepository<BaseResp, BaseResp> {

    public ActiveFinanceRepository(String initiatorPin, String confirmPin) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        // Both PINs pass through the same helper, so initiatorPin and confirmPin are sent in the
        // same form.
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("confirmPin", FinanceUtils.getAppString(confirmPin));
        addParams("pinVersion", FinanceUtils.getAppName());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/active";
    }
}
