package com.huawei.digitalpayment.payformerchant.repository;

import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.http.BaseRepository;

/**
 * Checks the merchant (its short code) and the amount before a buy-goods payment: the verify call of
 * v1/customerBuyGoods.
 */
public class VerifyCustomerBuyGoodsRepository extends BaseRepository<MerchantInfoResp, MerchantInfoResp> {

    public VerifyCustomerBuyGoodsRepository(String merchantId, String amount) {
        addParams("receiverShortCode", merchantId);
        addParams("amount", amount);
    }

    @Override
    public String getApiPath() {
        return "v1/verifyCustomerBuyGoods";
    }
}
