package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.Map;

/**
 * Cancels (as the requester) or rejects (as the payer) one request-money order.
 */
public class UpdateRequestMoneyStatusRepository extends BaseRepository<BaseResp, BaseResp> {

    public UpdateRequestMoneyStatusRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/updateRequestMoneyOrderStatus";
    }
}
