package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class LoginResp extends BaseResp {
    /** Whether the customer has set the security questions. */
    private boolean hasFillQuestion;

    public void setHasFillQuestion(boolean hasFillQuestion) {
        this.hasFillQuestion = hasFillQuestion;
    }
}
