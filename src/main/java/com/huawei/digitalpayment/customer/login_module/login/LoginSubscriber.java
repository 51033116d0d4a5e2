/*
 * Observes the login response. A LoginResp from onNext is turned into JSON and handed to
 * LoginManager.loginSuccess. An error first cancels the pending login listener, then calls
 * onLoginFailed on each module held by ModuleManager.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.content.ContextWrapper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import java.util.Collections;
import java.util.Iterator;

import reactive.core.ObserverSink;
import reactive.disposables.Disposable;
import app.lifecycle.ModuleManager;
import app.lifecycle.Module;

/**
 * Observer of the login result.
 */
public final class LoginSubscriber implements ObserverSink<LoginResp> {
    /**
     * The singleton that LoginManager.InstanceHolder hands to every caller, so cancelLogin here
     * clears the one shared listener.
     */
    public final LoginManager loginManager = LoginManager.InstanceHolder.INSTANCE;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LoginResp data) {
        String loginData = GsonUtils.toJson(data);
        LoginManager.loginSuccess(loginData);
    }

    @Override
    public void onError(Throwable errorMsg) {
        loginManager.cancelLogin();
        ContextWrapper context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        // Iterates an unmodifiable view of the module collection, so nothing can be removed
        // through this iterator while it runs.
        for (Iterator iterator = Collections.unmodifiableCollection(ModuleManager.instance.modules).iterator(); iterator.hasNext();) {
            Module moduleListener = (Module) iterator.next();
            moduleListener.onLoginFailed();
        }
    }

    @Override
    public void onComplete() {
    }
}
