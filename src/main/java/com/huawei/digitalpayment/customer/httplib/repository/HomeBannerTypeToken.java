package com.huawei.digitalpayment.customer.httplib.repository;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.List;

/**
 * Description: 首页Banner列表的TypeToken.
 */
class HomeBannerTypeToken extends TypeToken<List<HomeBannerBean>> {
}
