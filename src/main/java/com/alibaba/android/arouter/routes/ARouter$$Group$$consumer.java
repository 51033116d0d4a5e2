/*
 * Registers the single "consumer" group route. loadInto puts "/consumer/pwapay" into the caller's
 * atlas map, bound to PwaDispatcherActivity with the two extras of PwaPayParams, priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.pwamodule.payment.PwaDispatcherActivity;

import java.util.Map;

public class ARouter$$Group$$consumer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/consumer/pwapay", RouteMeta.build(RouteType.ACTIVITY, PwaDispatcherActivity.class, "/consumer/pwapay", "consumer", new ARouter$$Group$$consumer$PwaPayParams(), -1, -2147483648));
  }
}
