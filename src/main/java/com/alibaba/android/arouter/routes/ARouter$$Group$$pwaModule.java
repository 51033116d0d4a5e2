/*
 * Adds two pwamodule routes to the atlas: one activity whose three extras come from a new
 * parameter map, and one provider with a null map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.pwamodule.payment.GetAccessTokenActivity;
import com.huawei.pwamodule.service.PwaServiceIml;

import java.util.Map;

public class ARouter$$Group$$pwaModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras appId, scheme_execute_key and url come from the map created here.
    atlas.put("/pwaModule/mandateGetToken", RouteMeta.build(RouteType.ACTIVITY, GetAccessTokenActivity.class, "/pwamodule/mandategettoken", "pwamodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$pwaModule$a(), -1, Integer.MIN_VALUE));
    atlas.put("/pwaModule/pwaService", RouteMeta.build(RouteType.PROVIDER, PwaServiceIml.class, "/pwamodule/pwaservice", "pwamodule", null, -1, Integer.MIN_VALUE));
  }
}
