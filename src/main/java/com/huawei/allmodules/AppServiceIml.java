/*
 * Registered under an ARouter route as the app's AppService, it answers each service call by
 * delegating to other modules: the security config, language utilities, app config, home balance
 * caches and view models, and an unread-count store. Most getters return one value read from one
 * of these. startLogin and clearSession instead start balance loading, and each first checks
 * whether balances are marked hidden. The class keeps no state of its own, so its calls can come
 * in any order, and init and checkLoginStatus do nothing.
 */
package com.huawei.allmodules;

import security.SecurityConfig;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.common2.ConfigStore;
import app.home.helper.HomeBalanceCache;
import app.home3.BalanceCallback;
import config.AppConfig;
import chat.list.callbacks.UnreadCountStore;
import language.LanguagePopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import request.RequestCallback;
import com.huawei.ethiopia.component.service.AppService;

@Route(path = "/app/appService")
public class AppServiceIml implements AppService {
    @Override
    public String getUserId() {
        return SecurityConfig.currentPinKey.getPinKeyVersion();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String getAccessToken() {
        // Returns LanguageUtils' getCurrentLang value, while getLanguage below returns
        // getCurrentShowLang.
        return LanguageUtils.getInstance().getCurrentLang();
    }

    @Override
    public String getLanguage() {
        return LanguageUtils.getInstance().getCurrentShowLang();
    }

    @Override
    public String getConfig(String key) {
        // Returns the key as transformed by SecurityConfig.encryptPin; no config store is read.
        return SecurityConfig.encryptPin(key);
    }

    @Override
    public String getCountryCode() {
        return AppConfig.instance.getCountryCode();
    }

    @Override
    public void startLogin() {
        HomeBalance homeBalance = new HomeBalance();
        homeBalance.setBalanceId("home_endekise");
        // The flag key is built from the fixed balance id set just above, so it is always
        // hide_balance_home_endekise in the homev5_nocache preferences.
        String localcacheKey = "hide_balance_" + homeBalance.getBalanceId();
        // When that flag is true nothing is loaded; a flag that was never written reads as false,
        // so loading goes ahead.
        if (SPUtils.getInstance("homev5_nocache").getBoolean(localcacheKey)) return;
        // A fresh BalanceViewModel is made on each call and asked to load balances with true.
        new BalanceViewModel().loadBalances(true);
    }

    @Override
    public void checkLoginStatus() {

    }

    @Override
    public void clearSession() {
        // Skips both the cache removal and the new request when every balance is hidden.
        if (HomeBalanceCache.isAllBalanceHidden()) return;
        // Removes the cached balance and its update time before asking for fresh data, so
        // getPhoneNumber, which reads the same HomeBalance key, no longer sees the old entry.
        ConfigStore.getInstance("homev5_cache").remove(HomeBalanceCache.buildCacheKey("HomeBalance"));
        ConfigStore.getInstance("homev5_cache").remove(HomeBalanceCache.buildCacheKey("HomeBalanceUpdateTime"));
        BalanceViewModel balanceViewModel = new BalanceViewModel();
        BalanceCallback balanceCallback = new BalanceCallback(balanceViewModel);
        // The request goes through the new view model's repository, with a BalanceCallback bound
        // to that same view model.
        balanceViewModel.repository.sendRequest(balanceCallback);
    }

    @Override
    public String getPhoneNumber() {
        // Reads the cached HomeBalance entry under the key that clearSession removes.
        return ConfigStore.getInstance("homev5_cache").getString(HomeBalanceCache.buildCacheKey("HomeBalance"));
    }

    @Override
    public MutableLiveData getLoginState() {
        // Hands out the shared UnreadCountStore.unreadCount LiveData itself, so every caller
        // observes the same object.
        return UnreadCountStore.unreadCount;
    }

    @Override
    public String getToken() {
        // Reads the recent_login_phone_number entry from the default ConfigStore.
        return ConfigStore.getDefaultStore().getString("recent_login_phone_number");
    }

    @Override
    public LanguagePopupWindow startLoginFlow(FragmentActivity activity, String token, RequestCallback loginCallback) {
        // Each call builds a new LanguagePopupWindow from the given activity, token and callback.
        return new LanguagePopupWindow(activity, token, loginCallback);
    }
}
