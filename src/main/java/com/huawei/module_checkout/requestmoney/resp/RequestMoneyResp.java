package com.huawei.module_checkout.requestmoney.resp;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

/**
 * The answer to a money request: a transfer answer plus the request order, its amount and the
 * number asked.
 */
public class RequestMoneyResp extends TransferResp {

    private String requestMoneyOrderId;

    private String requestAmount;

    private String requestMsisdn;

    public String getRequestMoneyOrderId() {
        return requestMoneyOrderId;
    }

    public String getRequestAmount() {
        return requestAmount;
    }

    public String getRequestMsisdn() {
        return requestMsisdn;
    }
}
