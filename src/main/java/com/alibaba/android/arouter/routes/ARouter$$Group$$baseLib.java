/*
 * Fills the atlas for group "baseLib" with three PROVIDER routes. The httplib root index maps
 * "baseLib" to this class. The httplib provider index lists the same three paths under their
 * interface names, so each service can be found either by path or by interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.httplib.RetrofitProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.report.ReportProviderServiceIml;

import java.util.Map;

/** Registers the baseLib group: the Retrofit providers of the app and marketing gateways and the report server. */
public class ARouter$$Group$$baseLib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the app group, key and stored path match exactly, case included. A lookup by path and
    // a lookup through the provider index therefore agree.
    atlas.put("/baseLib/marketingProviderService", RouteMeta.build(RouteType.PROVIDER, MarketingProviderServiceIml.class, "/baseLib/marketingProviderService", "baseLib", null, -1, -2147483648));
    atlas.put("/baseLib/reportProviderService", RouteMeta.build(RouteType.PROVIDER, ReportProviderServiceIml.class, "/baseLib/reportProviderService", "baseLib", null, -1, -2147483648));
    // The httplib provider index points at this same path and group for the Retrofit provider.
    // Renaming one without the other breaks the lookup by interface.
    atlas.put("/baseLib/retrofitProviderService", RouteMeta.build(RouteType.PROVIDER, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService", "baseLib", null, -1, -2147483648));
  }
}
