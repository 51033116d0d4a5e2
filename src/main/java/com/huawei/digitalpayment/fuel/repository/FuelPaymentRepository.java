/*
 * Builds the fuel payment request. The constructor adds the PIN encrypted by SecurityConfig, the
 * current PIN key version, the prepay id and the business type as params, and the request goes to
 * v1/ethiopia/fuelPayment.
 */
package com.huawei.digitalpayment.fuel.repository;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;

import security.SecurityConfig;

/**
 * Pays a checked-out fuel purchase with the user's PIN (encrypted, with its key version).
 */
public class FuelPaymentRepository extends BaseRepository<TransferResp, TransferResp> {

    public FuelPaymentRepository(String pin, String prepayId, String businessType) {
        addParams("initiatorPin", SecurityConfig.encryptPin(pin));
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        addParams("prepayId", prepayId);
        addParams("businessType", businessType);
    }

    @Override
    public final String getApiPath() {
        // The path is fixed, so every instance posts to the same endpoint, and only the params
        // change.
        return "v1/ethiopia/fuelPayment";
    }
}
