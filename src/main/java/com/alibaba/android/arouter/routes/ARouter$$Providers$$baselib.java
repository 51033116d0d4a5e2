package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.digitalpayment.customer.baselib.base.JsonServiceImpl;
import com.huawei.digitalpayment.customer.httplib.RetrofitProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderServiceIml;

import java.util.Map;

/** Provider index of the baselib module, keyed by the service interface name. */
public class ARouter$$Providers$$baselib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    providers.put("com.huawei.http.RetrofitProviderService", RouteMeta.build(RouteType.PROVIDER, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService", "baseLib", null, -1, -2147483648));
    providers.put("com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderService", RouteMeta.build(RouteType.PROVIDER, MarketingProviderServiceIml.class, "/baseLib/marketingProviderService", "baseLib", null, -1, -2147483648));
  }
}
