/*
 * Login service exposed through ARouter. logout delegates to AppConfig, getAccount serialises the
 * cached customer to JSON, and saveAccount stores the given name as the "CURRENCY" setting, both
 * in the config store and in AppConfig.instance.
 */
package com.huawei.digitalpayment.customer.login_module;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.ethiopia.component.service.LoginModuleService;

import app.session2.UserCache;
import config.AppConfig;
import app.common2.ConfigStore;

/**
 * 登录服务接口
 */
@Route(path = "/loginModule/loginModuleService")
public class LoginModuleServiceIml implements LoginModuleService {
    @Override
    public void logout() {
        AppConfig.instance.logout();
    }

    @Override
    public String getAccount() {
        return GsonUtils.toJson(UserCache.getCustomer());
    }

    @Override
    public void saveAccount(String accountName) {
        AppConfig config = AppConfig.instance;
        // The value is written to the store under the built key and also copied to the in-memory
        // field, so readers of either source see the same value.
        ConfigStore.getDefaultStore().putString(AppConfig.buildKey("CURRENCY"), accountName, false);
        config.currency = accountName;
    }

    @Override
    public void init(Context context) {

    }
}
