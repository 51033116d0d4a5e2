package com.huawei.requestmoney.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Turns blocking of all requesters on for a relateType (blockAll).
 */
public class UpdateBlockAllRepository extends BaseRepository<BaseResp, BaseResp> {

    public UpdateBlockAllRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/updateBlockAll";
    }
}
