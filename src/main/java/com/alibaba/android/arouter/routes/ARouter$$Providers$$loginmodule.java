/*
 * Maps the LoginModuleService interface name to its implementation, so that navigation by
 * interface class resolves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.digitalpayment.customer.login_module.LoginModuleServiceIml;

import java.util.Map;

/** Provider index of the login module, keyed by the service interface name. */
public class ARouter$$Providers$$loginmodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "loginModule" is the one the login root index maps to its group table.
    providers.put("com.huawei.ethiopia.component.service.LoginModuleService", RouteMeta.build(RouteType.PROVIDER, LoginModuleServiceIml.class, "/loginModule/loginModuleService", "loginModule", null, -1, -2147483648));
  }
}
