package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the receiver a number belongs to.
 */
public class VerifyNumberResp extends BaseResp {
    private String msisdn;
    private String customerType;
    private String publicName;

    public String getMsisdn() {
        return msisdn;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getPublicName() {
        return publicName;
    }
}
