/*
 * Module that processes a successful login response, passed to dispatch as JSON text. It saves the
 * raw response in encrypted form. It then copies the token, profiles, merchant and function
 * configs, reporting parameters and session-renewal timing into shared stores and singletons. It
 * notifies the pending login listener once and schedules a follow-up task on the UI thread.
 * initialize only clears the in-memory profile list.
 */
package app.login4;

import android.content.Context;
import android.text.TextUtils;

import androidx.camera.camera2.interop.h;

import app.crypto2.TokenCipher;
import app.common2.ConfigStore;
import app.lifecycle.Module;
import app.lifecycle.Priorities;
import app.report.ReportTracker;
import app.session.BusinessTokenManager;
import app.session2.UserCache;
import app.session3.SessionTokenState;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.LoginListener;
import com.huawei.digitalpayment.customer.login_module.login.LoginManager;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginResultCallback implements Module {

    @Override
    public final int getPriority() {
        // Priority value that compareModule reads through Priorities.compareByPriority.
        return 9999;
    }

    @Override
    public final int compareTo(Object other) {
        return Priorities.compareObjects(this, other);
    }

    @Override
    public final int compareModule(Module other) {
        return Priorities.compareByPriority(this, other);
    }

    @Override
    public final void initialize() {
        UserCache.cachedList = null;
    }

    @Override
    public final void dispatch(Context context, String data) {
        // The raw JSON is stored encrypted under LOGIN_RESP before any parsing, so it is saved
        // even if a later step throws.
        ConfigStore.getDefaultStore().putString("LOGIN_RESP", TokenCipher.INSTANCE.encrypt(data), false);

        // parse core fields
        LoginResp response = new Gson().fromJson(data, LoginResp.class);
        String businessToken = response.getToken();
        // An empty token leaves the previous business token in place, but tokenLoaded is still set
        // to true below.
        if (!TextUtils.isEmpty(businessToken)) {
            BusinessTokenManager.INSTANCE.setBusinessToken(businessToken);
        }
        BusinessTokenManager.INSTANCE.tokenLoaded = true;

        // Profiles are saved as JSON under a localized key and also kept in UserCache.cachedList;
        // when the response has none, whatever that list already holds is left unchanged.
        if (response.getCustomerProfiles() != null) {
            ArrayList<Profiles> profiles = response.getCustomerProfiles();
            if (profiles != null) {
                ConfigStore.getDefaultStore().putString(UserCache.localize("consumer_profiles"), GsonUtils.toJson(profiles), false);
            }
            UserCache.cachedList = profiles;
        }
        if(response.getMerchantAppIdConfig() != null){
            BasicConfig.getInstance().setMerchantAppIdConfig(response.getMerchantAppIdConfig());
        }

        if(response.getFunctionConfigOld() != null){
            BasicConfig.getInstance().setFunctionConfigOld(response.getFunctionConfigOld());
        }
        HashMap<String, String> reportInfo = new HashMap<>();
        // The report userId comes from the stored recent login phone number, not from the
        // response.
        reportInfo.put("userId", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        ReportViewModel reportViewModel = ReportTracker.reportViewModel;
        ReportTracker.InstanceHolder.INSTANCE.commonParams.putAll(reportInfo);

        SessionTokenState tokenState = SessionTokenState.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        long tokenRenewalIntervalTime = response.getTokenRenewalIntervalTime();
        tokenState.lastRefreshTime = currentTimeMillis;
        // fall back to 300000 ms when no positive interval is given
        tokenState.timeoutSeconds = tokenRenewalIntervalTime <= 0L ? 300000L : tokenRenewalIntervalTime;
        // The stored string keeps the raw interval, so a response interval of 0 is saved as "0"
        // while timeoutSeconds becomes 300000.
        ConfigStore.getDefaultStore().putString("sessionTimeoutSecond", String.valueOf(response.getTokenRenewalIntervalTime()), false);
        ConfigStore.getDefaultStore().putBoolean("tokenRenewalEnable", response.isTokenRenewalEnable());
        BasicConfig.getInstance().saveReferenceData(response.getReferenceData());
        ConfigStore.getDefaultStore().putBoolean("IS_AUTO_LOGIN_TO_MAIN", true);

        LoginManager loginManager = LoginManager.InstanceHolder.INSTANCE;
        ChatLogger.logDebugWithTag("LoginManager", "loginSuccess: " + loginManager.loginListener);
        LoginListener listener = loginManager.loginListener;
        // The listener is cleared after its single call, so a repeated dispatch does not notify it
        // again.
        if (listener != null) {
            listener.onLoginSuccess();
            loginManager.loginListener = null;
        }
        // The follow-up task is built with this callback and the parsed response, and is posted to
        // the UI thread with a 50 ms delay.
        ThreadUtils.runOnUiThreadDelayed(new h(this, response, 3), 50);
    }

    @Override
    public final void onLogout() {
    }
}
