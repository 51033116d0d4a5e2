/*
 * Builds the loan-application request: the chosen product ID and amount go in as given, while the
 * PIN is passed through FinanceUtils.getAppString and paired with a pinVersion taken from
 * FinanceUtils.getAppName.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * 贷款申请Repository
 */
public class ApplyLoanProductRepository extends BaseRepository<BaseResp, BaseResp> {

    public ApplyLoanProductRepository(String productId, String applyAmount, String initiatorPin) {
        addParams("productId", productId);
        addParams("applyAmount", applyAmount);
        addParams("initiatorPin", FinanceUtils.getAppString(initiatorPin));
        addParams("pinVersion", FinanceUtils.getAppName());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/apply";
    }
}
