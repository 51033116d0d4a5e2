/*
 * Builds the pre-validation request for a proposed loan, answered with a LoanTrialResp. Only the
 * product's ID is taken from the ProductInfo, and the amount string is sent unchanged.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.http.BaseRepository;

/**
 * 贷款产品预验证Repository
 */
public class LoanPreValidtionRepository extends BaseRepository<LoanTrialResp, LoanTrialResp> {

    public LoanPreValidtionRepository(ProductInfo loanProduct, String applyLoanValue) {
        // loanProduct must not be null, because it is dereferenced here.
        addParams("productId", loanProduct.getProductId());
        addParams("applyAmount", applyLoanValue);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/preValidation";
    }
}
