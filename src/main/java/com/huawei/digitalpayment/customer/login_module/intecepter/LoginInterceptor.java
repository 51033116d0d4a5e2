/*
 * Intercepts routes to the main screen, to any path containing chat/chat_room, and to in-app
 * checkout. It decides whether navigation continues at once, after a background login, or after
 * the user signs in on the login page. The login mode comes from BasicConfig and defaults to "1".
 * In mode "3", with the autoLogin extra, a stored business token and the auto-login flag,
 * navigation continues at once and the cached login response is replayed until the activity end
 * time passes. After that, and in mode "2" under the same conditions, the login runs over the
 * network; without a token or with the flag off, the login page opens. A listener on the shared
 * LoginManager then resumes or interrupts the held callback.
 */
package com.huawei.digitalpayment.customer.login_module.intecepter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.a;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.login_module.login.LoginListener;
import com.huawei.digitalpayment.customer.login_module.login.LoginManager;
import com.huawei.digitalpayment.customer.login_module.login.LoginSubscriber;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.common2.ConfigStore;
import app.common2.ServerTimeUtil;
import app.crypto2.TokenCipher;
import app.network2.ApiClient;
import app.route.RouteUtils;
import app.session2.UserCache;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.rxjava3.schedulers.Schedulers;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    /**
     * Interception waiting on the login page; a newer one interrupts and replaces it, and any
     * listener callback, background ones included, clears it.
     */
    public InterceptorCallback pendingCallback;

    @Override
    public final void init(Context context) {
    }

    // auto login with the cached login response, only for login mode "3"
    public static boolean isQuickAutoLogin(Postcard postcard, String loginMode) {
        // All four conditions must hold. For example, autoLogin true, a stored token,
        // IS_AUTO_LOGIN_TO_MAIN true and mode "2" gives false, while the same with mode "3" gives
        // true.
        return postcard.getExtras().getBoolean("autoLogin") && UserCache.hasBusinessToken()
                && ConfigStore.getDefaultStore().getBoolean("IS_AUTO_LOGIN_TO_MAIN", false)
                && TextUtils.equals(loginMode, "3");
    }

    @Override
    public final void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        String path = postcard.getPath();

        // Any other path skips every check and continues at the end.
        boolean isNeedLogin = StringUtils.equals(path, "/mainModule/main") || path.contains("chat/chat_room") || StringUtils.equals(path, "/checkoutModule/inAppPay");
        if (isNeedLogin) {
            LoginManager loginManager = LoginManager.InstanceHolder.INSTANCE;
            // Stores the raw configured mode on the shared manager; the checks below use the local
            // copy with its default.
            loginManager.loginMode = BasicConfig.getInstance().getLoginMode();
            String loginMode;
            if (TextUtils.isEmpty(loginManager.loginMode)) {
                // "1" matches neither "2" nor "3", so only the token and flag check further down
                // can require a login.
                loginMode = "1";
            } else {
                loginMode = loginManager.loginMode;
            }
            if (isQuickAutoLogin(postcard, loginMode) && !isActivityEnded()) {
                // Navigation resumes before the cached response is replayed, so it does not wait
                // for it.
                interceptorCallback.onContinue(postcard);
                String loginRsp = TokenCipher.INSTANCE.decrypt(ConfigStore.getDefaultStore().getStringWithDefault("LOGIN_RESP", ""));
                // The cache holds the response encrypted; when it is missing or decrypts to empty,
                // loginSuccess is skipped, but navigation has already continued.
                if (!TextUtils.isEmpty(loginRsp)) {
                    LoginManager.loginSuccess(loginRsp);
                }
                return;
            }
            // Mode "3" lands here instead of the quick path once the activity has ended; mode "2"
            // lands here whenever the three shared conditions hold.
            if ((isQuickAutoLogin(postcard, loginMode) && isActivityEnded())
                    || (postcard.getExtras().getBoolean("autoLogin") && UserCache.hasBusinessToken()
                    && ConfigStore.getDefaultStore().getBoolean("IS_AUTO_LOGIN_TO_MAIN", false)
                    && TextUtils.equals(loginMode, "2"))) {
                // auto login
                postcard.setTimeout(15);
                // The listener captures this call's callback directly rather than reading
                // pendingCallback.
                LoginListener loginListener = new LoginListener() {
                    @Override
                    public final void onLoginSuccess() {
                        ChatLogger.logDebugWithTag("LoginInterceptor", "onAutoLoginSuccess: " + interceptorCallback);
                        if (interceptorCallback != null) {
                            interceptorCallback.onContinue(postcard);
                        }
                        pendingCallback = null;
                    }

                    @Override
                    public final void onLoginCancel() {
                        ChatLogger.logDebugWithTag("LoginInterceptor", "onAutoLoginCanceled: " + interceptorCallback);
                        if (interceptorCallback != null) {
                            interceptorCallback.onInterrupt(new Throwable("app login canceled"));
                        }
                        pendingCallback = null;
                    }
                };
                // Assigning the field replaces any listener registered earlier, so only the latest
                // interception hears the login result.
                loginManager.loginListener = loginListener;
                ChatLogger.logDebugWithTag("LoginManager", "login:loginListener " + loginListener);
                if (UserCache.hasBusinessToken()) {
                    // The login body carries the OS release, the device brand, the stored
                    // FIREBASE_TOKEN value and the terms version; the response goes to a new
                    // LoginSubscriber.
                    Map<String, String> map = new HashMap<>();
                    map.put("osVersion", Build.VERSION.RELEASE);
                    map.put("deviceType", Build.BRAND);
                    map.put("deviceToken", ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN"));
                    map.put("tcVersion", ConfigStore.getDefaultStore().getString("TERMS_VERSION"));
                    ApiClient.createApi().login(map).g(Schedulers.io()).e(Schedulers.io()).subscribe(new LoginSubscriber());
                }
                return;
            }
            // Reached only when neither auto path applied. With a token and the flag both set, for
            // example without the autoLogin extra, control falls through and navigation continues
            // without a login.
            if (!UserCache.hasBusinessToken() || !ConfigStore.getDefaultStore().getBoolean("IS_AUTO_LOGIN_TO_MAIN", false)) {
                // 跳转到登陆页面
                postcard.setTimeout(Integer.MAX_VALUE);
                // Interrupts the older waiting interception before replacing it, so at most one
                // waits on the login page.
                if (pendingCallback != null) {
                    pendingCallback.onInterrupt(new Throwable("app login canceled"));
                }
                pendingCallback = interceptorCallback;
                // The route's extras are forwarded to the login page.
                Bundle extras = postcard.getExtras();
                LoginListener loginListener = new LoginListener() {
                    @Override
                    public final void onLoginSuccess() {
                        ChatLogger.logDebugWithTag("LoginInterceptor", "onLoginSuccess: " + interceptorCallback);
                        if (interceptorCallback != null) {
                            interceptorCallback.onContinue(postcard);
                        }
                        pendingCallback = null;
                    }

                    @Override
                    public final void onLoginCancel() {
                        ChatLogger.logDebugWithTag("LoginInterceptor", "onLoginCanceled: " + interceptorCallback);
                        if (interceptorCallback != null) {
                            interceptorCallback.onInterrupt(new Throwable("app login canceled"));
                        }
                        pendingCallback = null;
                    }
                };
                loginManager.loginListener = loginListener;
                ChatLogger.logDebugWithTag("LoginManager", "login:loginListener " + loginListener);
                // Opens the login page over the current top activity; the held callback is
                // resolved only when the listener fires.
                RouteUtils.route(ActivityUtils.getTopActivity(), "/loginModule/login", extras, null);
                return;
            }
        }
        // Reached for unguarded paths and for guarded ones where no login is required.
        interceptorCallback.onContinue(postcard);
    }

    // true when the configured activity end time has already passed
    public static boolean isActivityEnded() {
        // Returns false when reference data is missing or the end time is empty, non-positive or
        // unparseable. Otherwise it is true only when the end time is earlier than
        // getServerTime().getTime(). Example: an end time of 1000 against a server time of 2000
        // gives true; "abc" is logged and gives false.
        Map<String, String> map = BasicConfig.getInstance().getReferenceData();
        if (map == null) {
            return false;
        }
        String activityEndTime = map.get("activityEndTime");
        ChatLogger.logDebug("==========activityEndTime===========" + activityEndTime);
        boolean activityEnded = false;
        if (TextUtils.isEmpty(activityEndTime)) {
            return false;
        } else {
            try {
                long endTime = Long.parseLong(activityEndTime);
                if (endTime <= 0) {
                    return false;
                }
                long currentTime = ServerTimeUtil.getServerTime().getTime();
                activityEnded = endTime < currentTime;
            } catch (Exception e) {
                // On a parse or time failure the message is logged and activityEnded keeps its
                // initial false.
                ChatLogger.logError(e.getMessage());
            }
            return activityEnded;
        }
    }
}
