/*
 * Requests the CSM signature configuration, parsed as ReportConfigResp, and adds no parameters of
 * its own.
 */
package com.huawei.csm.repository;

import androidx.constraintlayout.core.parser.a;

import com.huawei.csm.requet.ReportConfigResp;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.http.RetrofitProviderService;

public class ReportConfigRepository extends BaseRepository<ReportConfigResp, ReportConfigResp> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getCSMSignature";
    }

    @Override
    public final ApiService getService() {
        // It uses the general RetrofitProviderService and the base ApiService, not the
        // report-specific provider.
        return a.a(RetrofitProviderService.class).providerRetrofit().create(ApiService.class);
    }

}
