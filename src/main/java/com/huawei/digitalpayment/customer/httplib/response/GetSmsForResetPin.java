package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class GetSmsForResetPin extends BaseResp {
    /** "1" when the account is active and the code was sent, "0" when it is not. */
    private String isActive;
    /** The server's text for an inactive account. */
    private String desc;

    public String getIsActive() {
        return isActive;
    }

    public String getDesc() {
        return desc;
    }
}
