/*
 * Requests one credit pay contract by its number, sending the app channel value as
 * initiatorMsisdn; the reply is read as a CreditContractsInfo, which holds the contract and its
 * transactions.
 */
package com.huawei.ethiopia.finance.od.repository;

import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;

/**
 * Query one credit pay contract with its transactions.
 */
public class QueryOdContractDetailRepository extends BaseRepository<CreditContractsInfo, CreditContractsInfo> {

    public QueryOdContractDetailRepository(String contractNo) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("contractNo", contractNo);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/contract/detail";
    }
}
