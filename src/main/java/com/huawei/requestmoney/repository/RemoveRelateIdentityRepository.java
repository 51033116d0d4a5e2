package com.huawei.requestmoney.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Removes one favourite or blocked requester (relateType with relateMsisdn or relateShortCode).
 */
public class RemoveRelateIdentityRepository extends BaseRepository<BaseResp, BaseResp> {

    public RemoveRelateIdentityRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/removeRelateIdentity";
    }
}
