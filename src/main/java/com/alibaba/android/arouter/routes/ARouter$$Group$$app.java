package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.AppServiceIml;
import com.huawei.allmodules.WebViewCallBackServiceIml;

import java.util.Map;

/** Registers the service routes of the app group (the app module's @Route providers). */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/CallBackService", RouteMeta.build(RouteType.PROVIDER, WebViewCallBackServiceIml.class, "/app/callbackservice", "app", null, -1, -2147483648));
    atlas.put("/app/appService", RouteMeta.build(RouteType.PROVIDER, AppServiceIml.class, "/app/appservice", "app", null, -1, -2147483648));
  }
}
