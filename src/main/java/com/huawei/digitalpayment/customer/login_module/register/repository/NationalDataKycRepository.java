/*
 * Sends an individual ID, an OTP and a transaction ID to the national-data KYC endpoint and
 * returns a customer KYC response.
 */
package com.huawei.digitalpayment.customer.login_module.register.repository;

import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.http.BaseRepository;

/**
 * National id register repository.
 *
 */
public class NationalDataKycRepository extends
    BaseRepository<QetCustomerKycFromCrmResp, QetCustomerKycFromCrmResp> {

    public NationalDataKycRepository(String transactionId, String otp, String individualId) {
        addParams("individualId", individualId);
        addParams("otp", otp);
        // The key is spelled "transactionID" with a capital ID, unlike the other two parameter
        // keys.
        addParams("transactionID", transactionId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getNationalDataKyc";
    }
}
