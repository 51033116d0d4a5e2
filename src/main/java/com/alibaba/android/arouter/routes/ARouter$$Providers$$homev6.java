/*
 * Maps the HomeV5Service interface name to its implementation, so that navigation by interface
 * class resolves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.digitalpayment.customer.homev6.service.HomeV5ServiceIml;

import java.util.Map;

/** Provider index of the homev6 module, keyed by the service interface name. */
public class ARouter$$Providers$$homev6 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group point at the mainV5Module group, which the homev6 root index registers.
    providers.put("com.huawei.ethiopia.component.service.HomeV5Service", RouteMeta.build(RouteType.PROVIDER, HomeV5ServiceIml.class, "/mainV5Module/homeV5Service", "mainV5Module", null, -1, -2147483648));
  }
}
