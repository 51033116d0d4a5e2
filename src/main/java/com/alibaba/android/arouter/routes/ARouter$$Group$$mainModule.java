/*
 * Registers the main group's eight activity routes under keys that start with "/mainModule/",
 * storing each with a lowercased path and the group "mainmodule". Only the VisaPanResult route
 * carries a parameter map. A Uri that opens it has its query values converted by the kinds that
 * map lists, and the other routes get no conversion.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity;
import com.huawei.digitalpayment.customer.homev6.activity.PinOfVisaActivity;
import com.huawei.digitalpayment.customer.homev6.activity.VisaPanResultActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyRewardBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$mainModule implements IRouteGroup {
  /**
   * Load route metas.
   *
   * @param atlas Route meta
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key's last segment begins with a capital (VisaPanResult), unlike the other keys here.
    // It is stored as "/mainmodule/visapanresult", but callers must still pass the capital V.
    atlas.put("/mainModule/VisaPanResult", RouteMeta.build(RouteType.ACTIVITY, VisaPanResultActivity.class, "/mainmodule/visapanresult", "mainmodule", new ARouter$$Group$$mainModule$a(), -1, -2147483648));
    atlas.put("/mainModule/editFunction", RouteMeta.build(RouteType.ACTIVITY, EditFunctionActivity.class, "/mainmodule/editfunction", "mainmodule", null, -1, -2147483648));
    // /mainModule/main leads to HomeActivity. The key does not follow the class name, so search by
    // key when tracing navigation.
    atlas.put("/mainModule/main", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/mainmodule/main", "mainmodule", null, -1, -2147483648));
    atlas.put("/mainModule/mainBalance", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/mainmodule/mainbalance", "mainmodule", null, -1, -2147483648));
    atlas.put("/mainModule/mainRewardBalance", RouteMeta.build(RouteType.ACTIVITY, MyRewardBalanceActivity.class, "/mainmodule/mainrewardbalance", "mainmodule", null, -1, -2147483648));
    atlas.put("/mainModule/myVisaPan", RouteMeta.build(RouteType.ACTIVITY, MyVisaPanActivity.class, "/mainmodule/myvisapan", "mainmodule", null, -1, -2147483648));
    // pinVisaPan opens PinOfVisaActivity. Together with VisaPanResult and myVisaPan, it is one of
    // three keys here that contain "VisaPan".
    atlas.put("/mainModule/pinVisaPan", RouteMeta.build(RouteType.ACTIVITY, PinOfVisaActivity.class, "/mainmodule/pinvisapan", "mainmodule", null, -1, -2147483648));
    atlas.put("/mainModule/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/mainmodule/search", "mainmodule", null, -1, -2147483648));
  }
}
