/*
 * Reads home-screen balance settings from SPUtils preferences: a refresh interval, a per-token and
 * per-language cache key, the login mode, and whether every cached balance is flagged hidden in a
 * separate preference file.
 */
package app.home.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.login_module.login.LoginManager;
import com.huawei.ethiopia.component.service.AppService;
import app.route.RouteUtils;

import java.util.List;

public final class HomeBalanceCache {
    public static final long getBalanceUpdateInterval() {
        String value = SPUtils.getInstance("homev5_cache").getString("HomeBalanceUpdateTimeInterval");

        // A missing value comes back as an empty string and, like any non-numeric text, makes
        // parseLong throw, so 300000 is returned.
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException err) {
            long default_value = 300_000L;
            return default_value;
        }
    }

    public static final String buildCacheKey(String prefix) {
        String currentLang = LanguageUtils.getInstance().getCurrentLang();
        AppService route = (AppService) RouteUtils.createProvider(AppService.class);
        // Example: token abc, language en, prefix HomeBalance give abc_en_HomeBalance, so each
        // login and language has its own entry.
        return route.getToken() + "_" + currentLang + "_" + prefix;
    }

    public static final boolean isSpecialLoginMode() {
        // The login mode is stored on the login manager before it is checked
        LoginManager loginManager = LoginManager.InstanceHolder.INSTANCE;
        loginManager.loginMode = BasicConfig.getInstance().getLoginMode();
        // An empty mode counts as 1; only mode 3 returns true.
        String loginMode = TextUtils.isEmpty(loginManager.loginMode) ? "1" : loginManager.loginMode;

        return TextUtils.equals(loginMode, "3");
    }

    public static final boolean isAllBalanceHidden() {
        String token = buildCacheKey("HomeBalance");
        String json = SPUtils.getInstance("homev5_cache").getString(token);
        List<HomeBalance> list = null;
        if (!TextUtils.isEmpty(json)) {
            HomeBalanceListToken type = new HomeBalanceListToken();
            list = (List) GsonUtils.fromJson(json, type.getType());
        }

        // No cached JSON, or JSON that parses to null, counts as all hidden; an empty list also
        // ends in true.
        if (list == null) {
            return true;
        } else {
            for (HomeBalance item : list) {
                String key = "hide_balance_" + item.getBalanceId();
                // getBoolean defaults to false, so a balance with no stored flag counts as shown
                // and ends the loop.
                boolean b = SPUtils.getInstance("homev5_nocache").getBoolean(key);
                if (!b) {
                    return false;
                }
            }

            return true;
        }
    }

}
