package com.huawei.requestmoney.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The merchant a money request goes to, looked up by short code.
 */
public class MerchantInfoResp extends BaseResp {

    private String publicName;

    public String getPublicName() {
        return publicName;
    }
}
