/*
 * Requests the details of a trial mini app version from v1/queryTrialMiniAppDetails, sending id,
 * version and sign as parameters, and unwraps the app info the same way as the regular details
 * query.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppInfoResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

public class QueryTrialMiniAppDetailsRepository extends BaseRepository<QueryMiniAppInfoResp, GarsarexAppInfo> {
    public QueryTrialMiniAppDetailsRepository(String mappId, String mappVersion, String sign) {
        addParams("mappId", mappId);
        addParams("mappVersion", mappVersion);
        // The parameter named sign receives whatever third value the caller passes.
        addParams("sign", sign);
    }

    @Override
    public final GarsarexAppInfo convert(QueryMiniAppInfoResp queryMiniAppInfoResp) {
        return queryMiniAppInfoResp.getMiniAppDetails();
    }

    @Override
    public final String getApiPath() {
        return "v1/queryTrialMiniAppDetails";
    }
}
