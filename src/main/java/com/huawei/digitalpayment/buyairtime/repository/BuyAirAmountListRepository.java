/*
 * Names the price-list endpoint, turns on the base repository's cache flag, and reduces each
 * response to its topUpPageData, the type the base class is declared to deliver.
 */
package com.huawei.digitalpayment.buyairtime.repository;

import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.http.BaseRepository;

public class BuyAirAmountListRepository
        extends BaseRepository<BuyAirtimeAmountListResp, BuyAirtimeAmountListResp.BuyAirtimeAmountResp> {

    @Override
    public final String getApiPath() {
        return "v1/rechargePriceList";
    }

    @Override
    public final boolean isCache() {
        return true;
    }

    @Override
    public final BuyAirtimeAmountListResp.BuyAirtimeAmountResp convert(BuyAirtimeAmountListResp amountListResp) {
        // Yields null when the response carries no page data.
        return amountListResp.getTopUpPageData();
    }
}
