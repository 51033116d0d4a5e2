/*
 * Supplies the logout endpoint path to BaseRepository, with BaseResp as both request and response
 * type.
 */
package com.huawei.digitalpayment.customer.baselib.session;

import com.huawei.http.BaseRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class LogoutRepository extends BaseRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/logout";
    }
}
