/*
 * Sends the given transaction ID as the receiptNumber parameter to the verifyTransaction API path
 * and returns a VerifyPaymentResp.
 */
package com.huawei.qrcode.verify;

import com.huawei.http.BaseRepository;

public class VerifyPaymentRepository extends BaseRepository<VerifyPaymentResp, VerifyPaymentResp> {

    public VerifyPaymentRepository(String tranId) {
        addParams("receiptNumber", tranId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/verifyTransaction";
    }
}
