/*
 * Adds the permission interceptor to ARouter's interceptor index, keyed by priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.huawei.digitalpayment.customer.baselib.utils.router.intercepter.PermissionInterceptor;

import java.util.Map;

/** Interceptor index of the baselib module, keyed by priority. */
public class ARouter$$Interceptors$$baselib implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // ARouter runs lower keys first, so the login interceptor at 1 runs before this one. No other
    // interceptor may reuse 2.
    interceptors.put(2, PermissionInterceptor.class);
  }
}
