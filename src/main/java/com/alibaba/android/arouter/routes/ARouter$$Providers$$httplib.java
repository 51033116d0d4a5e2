/*
 * Maps four service interface names to their implementations. ARouter resolves navigation by
 * interface class through these entries. The metas split across two route groups: three name
 * baseLib and one names imageLib. The httplib root index registers both groups, so the path
 * recorded in each meta matches a route those group tables add.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.digitalpayment.customer.httplib.RetrofitProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.pic.Base64ConvertIml;
import com.huawei.digitalpayment.customer.httplib.report.ReportProviderServiceIml;

import java.util.Map;

/** Provider index of the httplib module, keyed by the service interface name. */
public class ARouter$$Providers$$httplib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the full interface name. The meta's path must stay equal to the one in the
    // baseLib group for both lookups to reach the same class.
    providers.put("com.huawei.http.RetrofitProviderService", RouteMeta.build(RouteType.PROVIDER, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService", "baseLib", null, -1, -2147483648));
    providers.put("com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderService", RouteMeta.build(RouteType.PROVIDER, MarketingProviderServiceIml.class, "/baseLib/marketingProviderService", "baseLib", null, -1, -2147483648));
    providers.put("com.huawei.csm.service.ReportProviderService", RouteMeta.build(RouteType.PROVIDER, ReportProviderServiceIml.class, "/baseLib/reportProviderService", "baseLib", null, -1, -2147483648));
    // This provider's path and group are imageLib, although it sits in the same index as the
    // baseLib services.
    providers.put("com.huawei.image.glide.Base64ConvertInterface", RouteMeta.build(RouteType.PROVIDER, Base64ConvertIml.class, "/imageLib/Base64ConvertInterface", "imageLib", null, -1, -2147483648));
  }
}
