/*
 * Supplies a NavigationTarget for the consumer app-server base path as an ARouter provider. On
 * each providerRetrofit call it runs RetrofitClientFactory.prepareAppGateway and then asks the
 * ApiClient.instance factory for a new target. init does nothing.
 */
package com.huawei.digitalpayment.customer.httplib;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.http.RetrofitProviderService;

import retrofit.NavigationTarget;

import app.network.RetrofitClientFactory;

import app.network2.ApiClient;

@Route(path = "/baseLib/retrofitProviderService")
public class RetrofitProviderServiceIml implements RetrofitProviderService {

    @Override
    public final void init(Context context) {

    }

    @Override
    public final NavigationTarget providerRetrofit() {
        RetrofitClientFactory creator = ApiClient.instance;
        RetrofitClientFactory.prepareAppGateway();
        return creator.createRetrofit("https://api.example:38443/appgateway/consumer/appserver/consumer/");
    }

}
