/*
 * Registers four pushmodule routes in the caller's atlas when loadInto runs: three activities and
 * one provider. Each key is a camel-case path, and the RouteMeta stored under it holds that path
 * and its group in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.push.NotificationFilterActivity;
import com.huawei.push.notification.NotificationActivity;
import com.huawei.push.notification.NotificationRecordsActivity;
import com.huawei.push.service.NotificationModuleServiceIml;

import java.util.Map;

public class ARouter$$Group$$pushModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry the atlas already holds under this exact key, and a priority of
    // -1 is passed to RouteMeta.build.
    atlas.put("/pushModule/notification", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/pushmodule/notification", "pushmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/pushModule/notificationFilter", RouteMeta.build(RouteType.ACTIVITY, NotificationFilterActivity.class, "/pushmodule/notificationfilter", "pushmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$pushModule$a(), -1, Integer.MIN_VALUE));
    // RouteType.PROVIDER marks this entry as a service class rather than a screen, and it has no
    // parameter map.
    atlas.put("/pushModule/notificationModuleService", RouteMeta.build(RouteType.PROVIDER, NotificationModuleServiceIml.class, "/pushmodule/notificationmoduleservice", "pushmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/pushModule/notificationRecord", RouteMeta.build(RouteType.ACTIVITY, NotificationRecordsActivity.class, "/pushmodule/notificationrecord", "pushmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$pushModule$b(), -1, Integer.MIN_VALUE));
  }
}
