/*
 * Routed provider contract: MarketingRepository calls providerRetrofit and builds its ApiService
 * from the result.
 */
package com.huawei.digitalpayment.customer.httplib.marketing;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit.NavigationTarget;

public interface MarketingProviderService extends IProvider {
    NavigationTarget providerRetrofit();

}
