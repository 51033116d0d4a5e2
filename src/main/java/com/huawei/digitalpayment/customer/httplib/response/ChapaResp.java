package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer to a Chapa cash-in order: the checkout page the customer is sent to.
 */
public class ChapaResp extends BaseResp {

    private String checkoutUrl;

    public String getCheckoutUrl() {
        return checkoutUrl;
    }
}
