/*
 * Maps the NotificationModuleService interface name to its implementation, so that navigation by
 * interface class resolves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.push.service.NotificationModuleServiceIml;

import java.util.Map;

/** Provider index of the push module, keyed by the service interface name. */
public class ARouter$$Providers$$modulepush implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "pushModule" matches the name the push root index maps to its group table.
    providers.put("com.huawei.ethiopia.component.service.NotificationModuleService", RouteMeta.build(RouteType.PROVIDER, NotificationModuleServiceIml.class, "/pushModule/notificationModuleService", "pushModule", null, -1, -2147483648));
  }
}
