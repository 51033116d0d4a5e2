package com.huawei.digitalpayment.schedule.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/**
 * The billers scheduled bill payments can go to.
 */
public class BillerConfigResp extends BaseResp {

    private List<BillerItem> billerItems;

    public List<BillerItem> getBillerItems() {
        return billerItems;
    }
}
