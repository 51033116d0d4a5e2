package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.List;

/**
 * The answer of the banner query: the banners configured for the asked display area.
 */
public class QueryBannerResp extends BaseResp {
    private List<HomeBannerBean> configs;

    public List<HomeBannerBean> getConfigs() {
        return configs;
    }
}
