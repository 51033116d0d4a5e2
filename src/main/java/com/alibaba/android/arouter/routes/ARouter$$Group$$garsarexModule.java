package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.customer.digitalpayment.miniapp.garsarex.EasierDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.VerifyPinDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver.AppManageService;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.GarsarexInCubeManageService;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleserver.GarsarexManageService;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;

import java.util.Map;

/**
 * Registers the garsarexModule routes: three dispatcher activities, a search activity and three
 * services. Keys keep "garsarexModule", while the stored group is "maclemodule".
 */
public class ARouter$$Group$$garsarexModule implements IRouteGroup {
  /**
   * Load route metas.
   *
   * @param atlas Route meta
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both dispatcher routes declare extras: this one through the $a map and the next through $b.
    // The verifyPin dispatcher declares none.
    atlas.put("/garsarexModule/easierDispatcher", RouteMeta.build(RouteType.ACTIVITY, EasierDispatcherActivity.class, "/maclemodule/easierdispatcher", "maclemodule", new ARouter$$Group$$garsarexModule$a(), -1, -2147483648));
    atlas.put("/garsarexModule/garsarexDispatcher", RouteMeta.build(RouteType.ACTIVITY, GarsarexDispatcherActivity.class, "/maclemodule/macledispatcher", "maclemodule", new ARouter$$Group$$garsarexModule$b(), -1, -2147483648));
    // These three PROVIDER entries sit under the extra path segment "garsarexManage", yet they stay
    // in the same group. They are fetched as service objects, not started as activities.
    atlas.put("/garsarexModule/garsarexManage/app", RouteMeta.build(RouteType.PROVIDER, AppManageService.class, "/maclemodule/maclemanage/app", "maclemodule", null, -1, -2147483648));
    atlas.put("/garsarexModule/garsarexManage/garsarex", RouteMeta.build(RouteType.PROVIDER, GarsarexManageService.class, "/maclemodule/maclemanage/garsarex", "maclemodule", null, -1, -2147483648));
    atlas.put("/garsarexModule/garsarexManage/garsarexInCube", RouteMeta.build(RouteType.PROVIDER, GarsarexInCubeManageService.class, "/maclemodule/maclemanage/macleincube", "maclemodule", null, -1, -2147483648));
    atlas.put("/garsarexModule/garsarexSearch", RouteMeta.build(RouteType.ACTIVITY, GarsarexMiniAppActivity.class, "/maclemodule/maclesearch", "maclemodule", null, -1, -2147483648));
    atlas.put("/garsarexModule/verifyPinDispatcher", RouteMeta.build(RouteType.ACTIVITY, VerifyPinDispatcherActivity.class, "/maclemodule/verifypindispatcher", "maclemodule", null, -1, -2147483648));
  }
}
