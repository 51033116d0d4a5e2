package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root index of the httplib module: maps each group name to the table that registers it. */
public class ARouter$$Root$$httplib implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("baseLib", ARouter$$Group$$baseLib.class);
    routes.put("imageLib", ARouter$$Group$$imageLib.class);
  }
}
