package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope with the verify code and the reset
 * token the answered questions earn.
 */
public class VerifySecurityQuestionResp extends BaseResp {
    private String verifyCode;
    private String forgetPinToken;

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getForgetPinToken() {
        return forgetPinToken;
    }
}
