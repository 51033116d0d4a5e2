package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root index of the homev6 module: maps each group name to the table that registers it. */
public class ARouter$$Root$$homev6 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mainV5Module", ARouter$$Group$$mainV5Module.class);
    routes.put("mainModule", ARouter$$Group$$mainModule.class);
  }
}
