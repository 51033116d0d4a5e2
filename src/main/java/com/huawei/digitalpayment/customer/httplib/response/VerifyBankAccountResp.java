package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the card the bank account was linked as, and the
 * conversation id of the linking, sent again with the next step.
 */
public class VerifyBankAccountResp extends BaseResp {
    private String bankCardId;
    private String linkConversationId;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getLinkConversationId() {
        return linkConversationId;
    }
}
