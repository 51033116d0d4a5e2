/*
 * Request definition for applying for a Visa PAN, posting the caller's PIN and the current PIN key
 * version to the apply endpoint.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.http.BaseRepository;
import security.SecurityConfig;

public class ApplyVisaPanRepository extends BaseRepository<ApplyVisaPanResp, ApplyVisaPanResp> {

    /**
     * The PIN is added as given, together with the PIN key version held in SecurityConfig at
     * construction time.
     */
    public ApplyVisaPanRepository(String pin) {
        addParams("initiatorPin", pin);
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/applyVisaPAN";
    }
}
