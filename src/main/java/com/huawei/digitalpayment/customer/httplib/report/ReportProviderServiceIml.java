/*
 * Registered under an ARouter path as the ReportProviderService implementation, it supplies the
 * network client for the report server; init does nothing, so all the work happens in
 * providerRetrofit.
 */
package com.huawei.digitalpayment.customer.httplib.report;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.csm.service.ReportProviderService;

import retrofit.NavigationTarget;

import app.network.RetrofitClientFactory;

import network.InterceptorProvider;

/**
 * ClassName ReportProviderServiceIml
 *
 */
@Route(path = "/baseLib/reportProviderService")
public class ReportProviderServiceIml implements ReportProviderService {
    @Override
    public void init(Context context) {

    }

    /**
     * Creates the client for the report server.
     *
     * @return client
     */
    @Override
    public NavigationTarget providerRetrofit() {
        RetrofitClientFactory factory = InterceptorProvider.INSTANCE;
        // The static gateway preparation runs before the shared factory instance creates the
        // client for the report base address.
        RetrofitClientFactory.prepareAppGateway();
        return factory.createRetrofit("https://reports.example");
    }

}
