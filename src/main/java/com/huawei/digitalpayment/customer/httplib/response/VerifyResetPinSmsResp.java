package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope with the reset token, the route the
 * reset goes on to (forward) and the routes of the two question pathways.
 */
public class VerifyResetPinSmsResp extends BaseResp {
    private String forward;
    private String forgetPinToken;
    private String tokenType;
    private String securityQuestionForward;
    private String basicQuestionForward;

    public String getForward() {
        return forward;
    }

    public String getForgetPinToken() {
        return forgetPinToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getSecurityQuestionForward() {
        return securityQuestionForward;
    }

    public String getBasicQuestionForward() {
        return basicQuestionForward;
    }
}
