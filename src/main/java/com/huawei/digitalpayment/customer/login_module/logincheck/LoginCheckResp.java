package com.huawei.digitalpayment.customer.login_module.logincheck;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** Answer of v1/ethiopia/getCustomerMsisdn: the customer's msisdn in its encrypted form. */
public class LoginCheckResp extends BaseResp {
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }
}
