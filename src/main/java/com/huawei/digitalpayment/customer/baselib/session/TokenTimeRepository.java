/*
 * Supplies the app token renewal endpoint path to BaseRepository, with BaseResp as both request
 * and response type.
 */
package com.huawei.digitalpayment.customer.baselib.session;

import com.huawei.http.BaseRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class TokenTimeRepository extends BaseRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/appTokenRenewal";
    }
}
