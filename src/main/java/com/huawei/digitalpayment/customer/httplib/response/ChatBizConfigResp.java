package com.huawei.digitalpayment.customer.httplib.response;

/**
 * One entry of v1/basicConfig's jsonContent (BasicConfigResp); its fields come with the screens
 * that read them.
 */
public class ChatBizConfigResp {
    /** Chat help page (ARDI). */
    private String chatArdiUrl;
    private String charTermsAndConditionUrl;
    /** Factor on a pocket money packet's own open time after which it shows as expired, as text. */
    private String expireTimeLimit;

    public String getChatArdiUrl() {
        return chatArdiUrl;
    }

    public String getCharTermsAndConditionUrl() {
        return charTermsAndConditionUrl;
    }

    public String getExpireTimeLimit() {
        return expireTimeLimit;
    }
}
