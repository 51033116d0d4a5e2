package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class AuthSensitiveResp extends BaseResp {
    private String token;

    public String getToken() {
        return token;
    }
}
