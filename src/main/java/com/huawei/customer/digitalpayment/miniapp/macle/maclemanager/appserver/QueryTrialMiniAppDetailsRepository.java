package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppInfoResp;
import com.huawei.http.BaseRepository;

public class QueryTrialMiniAppDetailsRepository extends BaseRepository {
    public QueryTrialMiniAppDetailsRepository(String mappId, String mappVersion, String sign) {
        addParams("mappId", mappId);
        addParams("mappVersion", mappVersion);
        addParams("sign", sign);
    }

    @Override
    public final Object convert(Object offlineData) {
        QueryMiniAppInfoResp queryMiniAppInfoResp = (QueryMiniAppInfoResp) offlineData;
        return queryMiniAppInfoResp.getMiniAppDetails();
    }

    @Override
    public final String getApiPath() {
        return "v1/queryTrialMiniAppDetails";
    }
}
