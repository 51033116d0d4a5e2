package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.Map;

/**
 * Adds a requester to the blocked (relateType BLACK) or favourite list, by relateMsisdn or relateShortCode.
 */
public class AddRelateIdentityRepository extends BaseRepository<BaseResp, BaseResp> {

    public AddRelateIdentityRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/addRelateIdentity";
    }
}
