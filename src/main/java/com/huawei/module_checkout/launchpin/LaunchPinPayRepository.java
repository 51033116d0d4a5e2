package com.huawei.module_checkout.launchpin;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

import security.SecurityConfig;

/**
 * Pays a PIN-only payment (a loan repayment: its contract and amount in the params) with the
 * user's PIN, encrypted with its key version.
 */
public class LaunchPinPayRepository extends BaseRepository<TransferResp, TransferResp> {

    public LaunchPinPayRepository(Map<String, ?> params, String pin) {
        addParams(params);
        addParams("initiatorPin", SecurityConfig.encryptPin(pin));
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/repayment/pay";
    }
}
