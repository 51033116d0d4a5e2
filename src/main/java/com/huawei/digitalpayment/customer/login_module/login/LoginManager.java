/*
 * Singleton that holds login state and forwards login outcomes. loginSuccess passes the user info
 * JSON to the modules through ModuleManager.dispatchToModules. cancelLogin notifies the registered
 * LoginListener and then drops it.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.content.ContextWrapper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.lifecycle.ModuleManager;

/**
 * Login management.
 */
public final class LoginManager {
    public String msisdn;
    /** The sign-in mode of the basic config, as the login interceptor last read it. */
    public String loginMode;
    public LoginListener loginListener;

    /**
     * Holder idiom: INSTANCE is built when this class is first accessed, and JVM class
     * initialization makes that happen once, even across threads.
     */
    public static final class InstanceHolder {
        public static final LoginManager INSTANCE = new LoginManager();
    }

    /**
     * loginSuccess.
     */
    public static void loginSuccess(String userInfoStr) {
        // Uses the top activity as the context and falls back to the application context when no
        // activity is on top.
        ContextWrapper curActivity = ActivityUtils.getTopActivity();
        if (curActivity == null) {
            curActivity = Utils.getApp();
        }
        ModuleManager.instance.dispatchToModules(curActivity, userInfoStr, true);
    }

    /**
     * loginCancel.
     */
    public final void cancelLogin() {
        ChatLogger.logDebugWithTag("LoginManager", "loginCancel: " + loginListener);
        if (loginListener != null) {
            loginListener.onLoginCancel();
            // Clearing the field after the call fires the cancel at most once per registered
            // listener; a second call finds null and does nothing.
            loginListener = null;
        }
    }
}
