/*
 * Base for repositories that talk through MarketingProviderService. On every getService call it
 * looks the provider up, asks for a NavigationTarget and creates ApiService from it.
 */
package com.huawei.digitalpayment.customer.httplib.marketing;

import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

public abstract class MarketingRepository<Response, TransferResponse> extends BaseRepository<Response, TransferResponse> {
    @Override
    public final ApiService getService() {
        return ((MarketingProviderService) androidx.constraintlayout.core.parser.a.a(MarketingProviderService.class))
                .providerRetrofit()
                .create(ApiService.class);
    }

}
