package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root index of the QR code module: maps each group name to the table that registers it. */
public class ARouter$$Root$$moduleqrcode implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("qrCodeModule", ARouter$$Group$$qrCodeModule.class);
  }
}
