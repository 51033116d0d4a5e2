/*
 * Maps two service interface names to their implementations, so that navigation by interface class
 * resolves them. Each meta carries the route path and group, which tie the provider back to its
 * entry in the app group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.allmodules.AppServiceIml;
import com.huawei.allmodules.WebViewCallBackServiceIml;

import java.util.Map;

/** Provider index of the app module, keyed by the service interface name. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The meta's path "/app/CallBackService" matches the mixed-case key in the app group, not the
    // lowercase path stored there.
    providers.put("com.huawei.ethiopia.component.service.WebViewCallBackService", RouteMeta.build(RouteType.PROVIDER, WebViewCallBackServiceIml.class, "/app/CallBackService", "app", null, -1, -2147483648));
    providers.put("com.huawei.ethiopia.component.service.AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceIml.class, "/app/appService", "app", null, -1, -2147483648));
  }
}
