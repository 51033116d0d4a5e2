/*
 * Fills the atlas for group "imageLib" with one PROVIDER route. The httplib root index maps that
 * group to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.httplib.pic.Base64ConvertIml;

import java.util.Map;

/** Registers the imageLib group: the document-to-Base64 converter Glide's fetcher uses. */
public class ARouter$$Group$$imageLib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route lives in group imageLib, not baseLib, even though the httplib provider index lists
    // this converter beside the baseLib services.
    atlas.put("/imageLib/Base64ConvertInterface", RouteMeta.build(RouteType.PROVIDER, Base64ConvertIml.class, "/imageLib/Base64ConvertInterface", "imageLib", null, -1, -2147483648));
  }
}
