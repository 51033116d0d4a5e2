/*
 * Fills the atlas for group "profileModule" with one ACTIVITY route. The profile root index maps
 * that group to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_profile.PhotoProfileActivity;

import java.util.Map;

/** Registers the profileModule routes: the profile photo screen. */
public class ARouter$$Group$$profileModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route is of type ACTIVITY, so navigating to the key starts PhotoProfileActivity. The key
    // is mixed case, while the stored path and group are lowercase.
    atlas.put("/profileModule/photoProfile", RouteMeta.build(RouteType.ACTIVITY, PhotoProfileActivity.class, "/profilemodule/photoprofile", "profilemodule", null, -1, -2147483648));
  }
}
