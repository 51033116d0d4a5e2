/*
 * Posts a report to the report access service's receive path with the caller's parameters, and the
 * reply is parsed as Response.
 */
package com.huawei.csm.repository;

import androidx.constraintlayout.core.parser.a;

import com.huawei.csm.requet.Response;
import com.huawei.csm.service.ReportApiService;
import com.huawei.csm.service.ReportProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

import java.util.Map;

public class ReportRepository extends BaseRepository<Response, Response> {

    public ReportRepository(Map<String, Object> params) {
        // With null params no parameters are added and the request still goes out without any.
        if (params == null) {
            return;
        }
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "csm-tpaccess/rest/v1/access/service/receive";
    }

    @Override
    public final ApiService getService() {
        // It shares the report provider's Retrofit and ReportApiService with
        // GetReportTokenRepository.
        return a.a(ReportProviderService.class).providerRetrofit().create(ReportApiService.class);
    }

}
