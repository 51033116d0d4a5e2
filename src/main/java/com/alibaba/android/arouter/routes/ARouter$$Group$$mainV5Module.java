/*
 * Fills the atlas for group "mainV5Module" with one PROVIDER route. The homev6 root index maps
 * that group to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.homev6.service.HomeV5ServiceIml;

import java.util.Map;

/** Registers the mainV5Module group: the home service. */
public class ARouter$$Group$$mainV5Module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The homev6 provider index names this same path and group under the HomeV5Service interface,
    // so both lookups reach this class.
    atlas.put("/mainV5Module/homeV5Service", RouteMeta.build(RouteType.PROVIDER, HomeV5ServiceIml.class, "/mainV5Module/homeV5Service", "mainV5Module", null, -1, -2147483648));
  }
}
