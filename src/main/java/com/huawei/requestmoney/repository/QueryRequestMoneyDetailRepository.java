/*
 * Sends the caller's parameters (queryDetail supplies requestMoneyOrderId) to the detail path and
 * parses the reply as a RequestMoneyResp, the same type as the list.
 */
package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.RequestMoneyResp;

import java.util.Map;

/**
 * One request-money order with its rows.
 */
public class QueryRequestMoneyDetailRepository extends BaseRepository<RequestMoneyResp, RequestMoneyResp> {

    public QueryRequestMoneyDetailRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryRequestMoneyDetail";
    }
}
