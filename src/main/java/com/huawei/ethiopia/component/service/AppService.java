package com.huawei.ethiopia.component.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import request.RequestCallback;

import language.LanguagePopupWindow;

/**
 * ARouter provider for the session, tokens, config, language and login flow. Callers look it up by
 * this interface rather than by an implementing class.
 */
public interface AppService extends IProvider {
    /**
     * Get the token.
     *
     * @return token
     */
    String getAccessToken();

    /**
     * Get the user ID.
     *
     * @return user ID
     */
    String getUserId();

    /**
     * Get the phone number
     *
     * @return phone number
     */
    String getPhoneNumber();

    /**
     * Gets the login state liveData
     *
     * @return LiveData
     */
    MutableLiveData getLoginState();

    /**
     * check user login status.
     */
    void checkLoginStatus();

    /**
     * Start login process
     */
    void startLogin();

    /**
     * Get config by key.
     */
    String getConfig(String key);

    /**
     * Opens the login flow from the given activity with a tips text; the result comes back through
     * the callback.
     */
    LanguagePopupWindow startLoginFlow(FragmentActivity activity, String tips, RequestCallback callback);

    /**
     * Get the language
     *
     * @return language
     */
    String getLanguage();

    /**
     * Get the country code
     *
     * @return country code
     */
    String getCountryCode();

    /**
     * clear login info
     */
    void clearSession();

    /**
     * get token
     *
     * @return token
     */
    String getToken();
}
