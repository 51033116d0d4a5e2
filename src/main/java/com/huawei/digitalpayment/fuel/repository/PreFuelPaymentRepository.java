package com.huawei.digitalpayment.fuel.repository;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Checks a fuel purchase out (vehicle, amount and the station's details); the server answers the
 * pay sheet.
 */
public class PreFuelPaymentRepository extends BaseRepository<CheckoutResp, CheckoutResp> {

    public PreFuelPaymentRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/preFuelPayment";
    }
}
