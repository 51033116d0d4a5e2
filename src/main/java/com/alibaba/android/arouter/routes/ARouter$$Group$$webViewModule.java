/*
 * Adds five webviewmodule routes to the atlas: three dispatcher activities that each get their own
 * new parameter map, a plain web view activity, and a fragment. Keys keep camel case, while the
 * stored paths and group are lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.webview.MerchantDispatcherActivity;
import com.huawei.webview.WebDispatcherActivity;
import com.huawei.webview.WebViewActivity;
import com.huawei.webview.WebViewFragment;
import com.huawei.webview.coupon.CouponDispatcherActivity;

import java.util.Map;

public class ARouter$$Group$$webViewModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webViewModule/couponDispatcher", RouteMeta.build(RouteType.ACTIVITY, CouponDispatcherActivity.class, "/webviewmodule/coupondispatcher", "webviewmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$webViewModule$a(), -1, Integer.MIN_VALUE));
    // The merchant dispatcher's map holds only scheme_execute_key, which the web dispatcher's map
    // below also contains.
    atlas.put("/webViewModule/merchantDispatcher", RouteMeta.build(RouteType.ACTIVITY, MerchantDispatcherActivity.class, "/webviewmodule/merchantdispatcher", "webviewmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$webViewModule$b(), -1, Integer.MIN_VALUE));
    atlas.put("/webViewModule/webViewDispatcher", RouteMeta.build(RouteType.ACTIVITY, WebDispatcherActivity.class, "/webviewmodule/webviewdispatcher", "webviewmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$webViewModule$c(), -1, Integer.MIN_VALUE));
    atlas.put("/webViewModule/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webviewmodule/webview", "webviewmodule", null, -1, Integer.MIN_VALUE));
    // Registered as RouteType.FRAGMENT rather than ACTIVITY, so this is the only route in this
    // group whose target, WebViewFragment, is not an activity.
    atlas.put("/webViewModule/webviewFragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/webviewmodule/webviewfragment", "webviewmodule", null, -1, Integer.MIN_VALUE));
  }
}
