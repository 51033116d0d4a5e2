package com.huawei.requestmoney.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's request-money favourites or blacklist, and whether all requests are blocked.
 */
public class BlackOrFavResp extends BaseResp {

    private boolean blockAll;

    private List<PaymentConsumerRelateIdentityModelListBean> paymentConsumerRelateIdentityModelList;

    public boolean isBlockAll() {
        return blockAll;
    }

    public List<PaymentConsumerRelateIdentityModelListBean> getPaymentConsumerRelateIdentityModelList() {
        return paymentConsumerRelateIdentityModelList;
    }

    /**
     * One related party: identity type "1000" is a phone number (msisdn), any other a merchant
     * short code.
     */
    public static class PaymentConsumerRelateIdentityModelListBean implements Serializable {
        private String relateIdentifier;
        private String relateIdentityType;

        public String getRelateIdentifier() {
            return relateIdentifier;
        }

        public String getRelateIdentityType() {
            return relateIdentityType;
        }
    }
}
