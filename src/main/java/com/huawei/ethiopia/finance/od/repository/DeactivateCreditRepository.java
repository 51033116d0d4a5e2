/*
 * Builds the overdraft deactivation request from the customer's PIN, passed through the same
 * helper as on activation, together with a pin version and a reason.
 */
package com.huawei.ethiopia.finance.od.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Deactivate the credit pay (overdraft) service.
 */
public class DeactivateCreditRepository extends BaseRepository<BaseResp, BaseResp> {

    public DeactivateCreditRepository(String initiatorPin) {
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("pinVersion", FinanceUtils.getAppName());
        // actionReason is always present in the request, as an empty string.
        addParams("actionReason", "");
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/deactive";
    }
}
