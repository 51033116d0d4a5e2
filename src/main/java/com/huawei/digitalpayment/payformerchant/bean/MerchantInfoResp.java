package com.huawei.digitalpayment.payformerchant.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer to verifying a merchant before paying it: the merchant's public name.
 */
public class MerchantInfoResp extends BaseResp {

    private String publicName;

    public String getPublicName() {
        return publicName;
    }
}
