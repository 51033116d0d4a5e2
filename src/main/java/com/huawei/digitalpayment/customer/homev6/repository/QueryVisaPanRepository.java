/*
 * Request definition for querying the customer's Visa PAN, posting the caller's PIN and the
 * current PIN key version.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.http.BaseRepository;
import security.SecurityConfig;

public class QueryVisaPanRepository extends BaseRepository<QueryVisaResp, QueryVisaResp> {

    /**
     * The PIN is added as given, together with the PIN key version held in SecurityConfig at
     * construction time.
     */
    public QueryVisaPanRepository(String pin) {
        addParams("initiatorPin", pin);
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryVisaPAN";
    }
}
