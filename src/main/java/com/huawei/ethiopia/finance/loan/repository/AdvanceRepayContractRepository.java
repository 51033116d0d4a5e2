package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;
import com.huawei.http.BaseRepository;

public class AdvanceRepayContractRepository extends BaseRepository<AdvancedRepayResp, AdvancedRepayResp> {

    /**
     * What repaying the whole contract now costs on top of the amount (the advanced-repayment
     * fee), asked before the repayment's PIN; the amount is sent exactly as the caller's string.
     */
    public AdvanceRepayContractRepository(String contractId, String repaymentAmount) {
        addParams("repaymentAmount", repaymentAmount);
        addParams("contractId", contractId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/advanceRepay";
    }
}
