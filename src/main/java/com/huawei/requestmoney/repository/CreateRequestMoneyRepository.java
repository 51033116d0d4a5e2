package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;

import java.util.Map;

/**
 * Creates (or, from the edit screen, re-sends) a money request with the caller's parameters.
 */
public class CreateRequestMoneyRepository extends BaseRepository<CreateRequestMoneyResp, CreateRequestMoneyResp> {

    public CreateRequestMoneyRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/createRequestMoney";
    }
}
