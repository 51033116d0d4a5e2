package com.huawei.ethiopia.finance.saving.repository;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.http.BaseRepository;

import app.finance.ui.FinanceUtils;
import session.SessionUtils;

/**
 * Query the saving balances of the customer; the total is kept under the key the finance page
 * shows it from (beside the loan limits LoanLimitCallback keeps).
 */
public class QuerySavingBalanceRepository extends BaseRepository<FinanceProductListResp, FinanceProductListResp> {
    private final String userId;

    public QuerySavingBalanceRepository(String userId, String accountId) {
        this.userId = userId;
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("userId", userId);
        addParams("accountId", accountId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/balance";
    }

    @Override
    public final FinanceProductListResp convert(FinanceProductListResp resp) {
        if (resp != null) {
            SPUtils.getInstance().put(userId + "_" + SessionUtils.getCurrentId() + "_KEY_SAVING_BALANCE", resp.getTotalBalance());
        }
        return resp;
    }
}
