/*
 * Registers the JSON implementation under ARouter's SerializationService interface, the service
 * ARouter looks up when it needs object serialization.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.digitalpayment.customer.baselib.base.JsonServiceImpl;

import java.util.Map;

/** Provider index of the baselib module, keyed by the service interface name. */
public class ARouter$$Providers$$baselib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/service/json" and group "service" match the entry in the service group table.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
