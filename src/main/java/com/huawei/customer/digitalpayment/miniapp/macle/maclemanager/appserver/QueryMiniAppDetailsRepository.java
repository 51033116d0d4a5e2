package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppInfoResp;
import com.huawei.http.BaseRepository;

public class QueryMiniAppDetailsRepository extends BaseRepository {
    public QueryMiniAppDetailsRepository(String mappId) {
        addParams("mappId", mappId);
    }

    @Override
    public final Object convert(Object offlineData) {
        QueryMiniAppInfoResp queryMiniAppInfoResp = (QueryMiniAppInfoResp) offlineData;
        return queryMiniAppInfoResp.getMiniAppDetails();
    }

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppDetails";
    }
}
