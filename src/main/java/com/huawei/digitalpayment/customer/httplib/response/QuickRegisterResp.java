package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** Answer of the quick-register OTP request: the transaction the OTP belongs to. */
public class QuickRegisterResp extends BaseResp {
    private String transactionID;

    public String getTransactionID() {
        return transactionID;
    }
}
