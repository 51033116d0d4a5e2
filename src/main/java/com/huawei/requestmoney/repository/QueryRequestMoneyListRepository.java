package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.RequestMoneyResp;

import java.util.Map;

/**
 * One page of the user's money requests of a type (sent or received).
 */
public class QueryRequestMoneyListRepository extends BaseRepository<RequestMoneyResp, RequestMoneyResp> {

    public QueryRequestMoneyListRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryRequestMoneyList";
    }
}
