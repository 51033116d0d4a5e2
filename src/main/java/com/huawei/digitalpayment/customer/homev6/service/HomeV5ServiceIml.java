/*
 * Home service registered for routing whose openHomePage stores the given key as pending_execute
 * in the homev5_cache preferences instead of opening anything itself. Its init does nothing.
 */
package com.huawei.digitalpayment.customer.homev6.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.component.service.HomeV5Service;

@Route(path = "/mainV5Module/homeV5Service")
public class HomeV5ServiceIml implements HomeV5Service {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final void openHomePage(String key) {
        SPUtils.getInstance("homev5_cache").put("pending_execute", key);
    }
}
