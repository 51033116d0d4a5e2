/*
 * Requests the details of one mini app by its id from the v1/queryMiniAppDetails path and unwraps
 * the app info from the response.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppInfoResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

public class QueryMiniAppDetailsRepository extends BaseRepository<QueryMiniAppInfoResp, GarsarexAppInfo> {
    public QueryMiniAppDetailsRepository(String mappId) {
        addParams("mappId", mappId);
    }

    @Override
    public final GarsarexAppInfo convert(QueryMiniAppInfoResp queryMiniAppInfoResp) {
        // Returns only the details object; the rest of the response is dropped.
        return queryMiniAppInfoResp.getMiniAppDetails();
    }

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppDetails";
    }
}
