/*
 * Registers provider entries in the caller's providers map, all under one interface-name key, with
 * three implementations in turn: AppManageService, GarsarexManageService and
 * GarsarexInCubeManageService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver.AppManageService;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.GarsarexInCubeManageService;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleserver.GarsarexManageService;

import java.util.Map;

/**
 * Unlike the route-group classes, it implements IProviderGroup and fills a providers map instead
 * of an atlas.
 */
public class ARouter$$Providers$$CustomerGarsarexModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keyed by the fully qualified interface name. The value's path and group still point at
    // garsarexModule.
    providers.put("com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage", RouteMeta.build(RouteType.PROVIDER, AppManageService.class, "/garsarexModule/garsarexManage/app", "garsarexModule", null, -1, Integer.MIN_VALUE));
    // This put uses the same key as the one above, so Map.put replaces the AppManageService entry
    // with this one.
    providers.put("com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage", RouteMeta.build(RouteType.PROVIDER, GarsarexManageService.class, "/garsarexModule/garsarexManage/garsarex", "garsarexModule", null, -1, Integer.MIN_VALUE));
    // This put replaces the entry once more, so after loadInto returns the key maps only to
    // GarsarexInCubeManageService with the path /garsarexModule/garsarexManage/garsarexInCube.
    providers.put("com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage", RouteMeta.build(RouteType.PROVIDER, GarsarexInCubeManageService.class, "/garsarexModule/garsarexManage/garsarexInCube", "garsarexModule", null, -1, Integer.MIN_VALUE));
  }
}
