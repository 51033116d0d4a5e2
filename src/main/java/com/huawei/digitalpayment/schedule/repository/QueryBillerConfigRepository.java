package com.huawei.digitalpayment.schedule.repository;

import com.huawei.digitalpayment.schedule.resp.BillerConfigResp;
import com.huawei.http.BaseRepository;

/**
 * The billers a scheduled bill payment can go to.
 */
public class QueryBillerConfigRepository extends BaseRepository<BillerConfigResp, BillerConfigResp> {

    @Override
    public final String getApiPath() {
        return "v1/queryBillerConfig";
    }
}
