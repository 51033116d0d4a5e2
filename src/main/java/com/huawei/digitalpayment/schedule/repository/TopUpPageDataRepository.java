package com.huawei.digitalpayment.schedule.repository;

import com.huawei.digitalpayment.topup.bean.TopUpResp;
import com.huawei.http.BaseRepository;

/**
 * The top-up page data (operators, package tabs and groups) the package picker of a scheduled
 * payment chooses from; the same path the airtime screen reads its prices from.
 */
public class TopUpPageDataRepository extends BaseRepository<TopUpResp, TopUpResp> {

    @Override
    public final String getApiPath() {
        return "v1/rechargePriceList";
    }
}
