package com.huawei.digitalpayment.customer.httplib.response;

/**
 * One entry of v1/basicConfig's jsonContent (BasicConfigResp); its fields come with the screens
 * that read them.
 */
public class PocketMoneyBizConfigResp {
    /** Whether home asks for the number of group pocket monies to receive. */
    private boolean queryReceiveNumEnable;

    public boolean isQueryReceiveNumEnable() {
        return queryReceiveNumEnable;
    }
}
