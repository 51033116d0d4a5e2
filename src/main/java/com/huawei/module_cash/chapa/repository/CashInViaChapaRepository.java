/*
 * Builds the Chapa order-creation request: the constructor stores the encrypted pin, the current
 * pin key's version, the amount and the remark as parameters, and getApiPath names the endpoint
 * they are sent to.
 */
package com.huawei.module_cash.chapa.repository;

import security.SecurityConfig;

import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;
import com.huawei.http.BaseRepository;

public class CashInViaChapaRepository extends BaseRepository<ChapaResp, ChapaResp> {

    public CashInViaChapaRepository(String pin, String amount, String mark) {
        addParams("initiatorPin", pin);
        // Pairs the encrypted pin with the version of the pin key that is current at construction
        // time.
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());

        addParams("amount", amount);
        addParams("remark", mark);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/chapa/createOrder";
    }

}
