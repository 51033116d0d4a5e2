/*
 * Implements MarketingProviderService at the /baseLib/marketingProviderService route. On each
 * providerRetrofit call it runs RetrofitClientFactory.prepareMarketingGateway first, then asks
 * AppInterceptors.INSTANCE to create a target for the marketing payment base path. init does
 * nothing.
 */
package com.huawei.digitalpayment.customer.httplib.marketing;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import retrofit.NavigationTarget;

import app.network.RetrofitClientFactory;

import net.alvanex.AppInterceptors;

@Route(path = "/baseLib/marketingProviderService")
public class MarketingProviderServiceIml implements MarketingProviderService {

    @Override
    public final void init(Context context) {

    }

    @Override
    public final NavigationTarget providerRetrofit() {
        RetrofitClientFactory creator = AppInterceptors.INSTANCE;
        RetrofitClientFactory.prepareMarketingGateway();
        return creator.createRetrofit("https://api.example:38443/marketgateway/marketing/payment/");
    }

}
