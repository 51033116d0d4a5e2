package com.huawei.ethiopia.finance.repayment.repository;

import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Looks up the contract to repay from the repayment form: repayment type, identifier type,
 * identifier and contract number.
 */
public class FinanceRepaymentRepository extends BaseRepository<ContractResp, ContractResp> {

    public FinanceRepaymentRepository(Map<String, String> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/repayment/contract";
    }
}
