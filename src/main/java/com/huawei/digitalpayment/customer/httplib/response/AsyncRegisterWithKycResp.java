/*
 * Response body carrying two strings, forward and token, beside what BaseResp holds; each accessor
 * stores or returns its value unchanged, and either may be null.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class AsyncRegisterWithKycResp extends BaseResp  {
    private String forward;
    private String token;

    public String getForward() {
        return forward;
    }

    public String getToken() {
        return token;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
