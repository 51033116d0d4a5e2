/*
 * Sends the getToken request of the report access service with the caller's parameters. Both
 * response types are TokenResp, and the HTTP client comes from ReportProviderService's Retrofit.
 */
package com.huawei.csm.repository;

import androidx.constraintlayout.core.parser.a;

import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.service.ReportApiService;
import com.huawei.csm.service.ReportProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

import java.util.Map;

public class GetReportTokenRepository extends BaseRepository<TokenResp, TokenResp> {

    public GetReportTokenRepository(Map<String, Object> params) {
        // A null map sends the request with no added parameters.
        if(params == null){
            return;
        }
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "csm-tpaccess/rest/v1/access/getToken";
    }

    @Override
    public final ApiService getService() {
        // The service interface is ReportApiService, built from the report provider's Retrofit.
        return a.a(ReportProviderService.class).providerRetrofit().create(ReportApiService.class);
    }

}
