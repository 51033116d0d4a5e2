/*
 * Adds the login interceptor to ARouter's interceptor index, keyed by priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.huawei.digitalpayment.customer.login_module.intecepter.LoginInterceptor;

import java.util.Map;

/** Interceptor index of the loginmodule module, keyed by priority. */
public class ARouter$$Interceptors$$loginmodule implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Priority 1 is below the permission interceptor's 2, so this one runs first.
    interceptors.put(1, LoginInterceptor.class);
  }
}
