/*
 * Requests the detail of a chat pocket money order from the path below, sending each entry of the
 * given map as a request parameter. The ApiService comes from the Retrofit instance of the
 * marketing provider service.
 */
package com.huawei.kbz.pocket_money.repository;

import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;

import java.util.Map;

public class QueryPocketMoneyDetailRepository
        extends BaseRepository<PocketMoneyInfoResp, PocketMoneyInfoResp> {

    @Override
    public final String getApiPath() {
        return "v1/chat/pocketMoney/queryChatPocketMoneyDetail";
    }

    public QueryPocketMoneyDetailRepository(Map<String, Object> transMap) {
        super();
        addParams(transMap);
    }

    @Override
    public final ApiService getService() {
        // Each call builds a new ApiService from the Retrofit that the provider returns.
        return ((MarketingProviderService) androidx.constraintlayout.core.parser.a.a(MarketingProviderService.class))
                .providerRetrofit().create(ApiService.class);
    }
}
