/*
 * Carries the top-up page payload alongside the shared response fields inherited from BaseResp;
 * the payload stays null until set.
 */
package com.huawei.digitalpayment.topup.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class TopUpResp extends BaseResp {
    private TopUpBean topUpPageData;

    public TopUpBean getTopUpPageData() {
        return topUpPageData;
    }

    public void setTopUpPageData(TopUpBean topUpPageData) {
        this.topUpPageData = topUpPageData;
    }
}
