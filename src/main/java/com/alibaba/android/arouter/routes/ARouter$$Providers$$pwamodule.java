/*
 * Maps the PwaService interface name to its implementation, so that navigation by interface class
 * resolves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.pwamodule.service.PwaServiceIml;

import java.util.Map;

/** Provider index of the PWA module, keyed by the service interface name. */
public class ARouter$$Providers$$pwamodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "pwaModule" is one of the two groups the PWA root index registers.
    providers.put("com.huawei.ethiopia.component.service.PwaService", RouteMeta.build(RouteType.PROVIDER, PwaServiceIml.class, "/pwaModule/pwaService", "pwaModule", null, -1, -2147483648));
  }
}
