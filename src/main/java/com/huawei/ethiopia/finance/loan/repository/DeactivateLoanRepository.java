/*
 * Builds the request that deactivates the customer's loan service. It carries the PIN (run through
 * FinanceUtils.getAppString), its pinVersion and a blank actionReason, and callers may add further
 * parameters before sending it.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * 取消贷款关闭服务Repository
 */
public class DeactivateLoanRepository extends BaseRepository<BaseResp, BaseResp> {

    public DeactivateLoanRepository(String initiatorPin) {
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("pinVersion", FinanceUtils.getAppName());
        addParams("actionReason", "");
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/deactive";
    }
}
