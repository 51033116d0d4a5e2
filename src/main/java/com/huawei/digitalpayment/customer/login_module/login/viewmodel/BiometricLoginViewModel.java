/*
 * Holds the state for biometric login. On creation it reads the most recent login number and the
 * face and fingerprint switches stored for that number, then picks the starting login way.
 * loginWithBiometric posts the device credential, device details and stored terms version to the
 * biometric login API. It sets loading first and hands the reply to a BiometricLoginObserver that
 * receives this view model. The observer is registered through addDisposable.
 */
package com.huawei.digitalpayment.customer.login_module.login.viewmodel;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.g_2;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;

import app.common2.ConfigStore;
import app.common2.SchedulerTransformer;
import app.login.callback.BiometricLoginObserver;
import app.network2.ApiClient;

import reactive.core.h;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class BiometricLoginViewModel extends BaseViewModel {

    public final MutableLiveData<LoginResp> loginResult = new MutableLiveData<>();
    public final MutableLiveData<LoginWay> loginWay = new MutableLiveData<>();

    /**
     * 最近一次登录手机号
     */
    public final String phoneNumber;

    /**
     * 人脸登录是否开启
     */
    public final boolean faceLoginEnabled;

    /**
     * 指纹登录是否开启
     */
    public final boolean biometricLoginEnabled;

    /**
     * 登录初始化
     */
    public BiometricLoginViewModel() {
        g_2.b();
        phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        // Switches are stored per number, so number 123 reads face_login_switch_123 and
        // biometric_login_switch_123; both default to false when unset.
        faceLoginEnabled = ConfigStore.getInstance("Biometric").getBoolean("face_login_switch_" + phoneNumber, false);
        biometricLoginEnabled = ConfigStore.getInstance("Biometric").getBoolean("biometric_login_switch_" + phoneNumber, false);
        // Face is chosen when its switch is on; otherwise the way is FINGERPRINT, even if the
        // fingerprint switch is also off.
        loginWay.setValue(faceLoginEnabled ? LoginWay.FACE : LoginWay.FINGERPRINT);
    }

    /**
     * 生物认证登录
     *
     * @param msisdn 发起方msisdn,即手机本身msisdn
     */
    public final void loginWithBiometric(String msisdn, String biometricType, byte[] authToken) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("initiatorMsisdn", msisdn);
        // The raw authentication bytes are decoded as UTF-8 text to form the credential string.
        param.put("credential", new String(authToken, StandardCharsets.UTF_8));
        param.put("osVersion", Build.VERSION.RELEASE);
        // Unlike the login-type query, which sends the device model, this request sends the brand
        // as deviceType.
        param.put("deviceType", Build.BRAND);
        param.put("biometricType", biometricType);
        param.put("deviceToken", ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN"));
        param.put("tcVersion", ConfigStore.getDefaultStore().getString("TERMS_VERSION"));

        // Loading is set before the request is built and subscribed, so progress shows before any
        // reply can arrive.
        loading.setValue(Boolean.TRUE);
        h observable = ApiClient
                .createApi()
                .biometricLogin(param)
                .b(new SchedulerTransformer());
        BiometricLoginObserver observer = new BiometricLoginObserver(this);
        observable.a(observer);
        addDisposable(observer);
    }
}
