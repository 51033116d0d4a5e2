package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.BlackOrFavResp;

import java.util.Map;

/**
 * Lists the customer's blocked or favourite requesters (relateType BLACK or FAVOR).
 */
public class QueryBlackOrFavorRepository extends BaseRepository<BlackOrFavResp, BlackOrFavResp> {

    public QueryBlackOrFavorRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryBlackOrFavorList";
    }
}
