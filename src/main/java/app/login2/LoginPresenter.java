/*
 * Drives the VerifyView's login and configuration checks. Each method builds a string parameter
 * map, subscribes to an ApiClient call and routes the outcome to the view through an anonymous
 * CallbackObserver.
 */
package app.login2;

import android.os.Build;

import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import util.MapUtils;

import app.network2.ApiClient;
import app.common2.ConfigStore;
import app.login3.VerifyView;
import app.network.CallbackObserver;
import garsarex.presenter.BasePresenter;
import security.SecurityConfig;

import java.util.HashMap;

public final class LoginPresenter extends BasePresenter<VerifyView> {
    public LoginPresenter(VerifyView view) {
        super(view);
    }

    public void login(String otp, String phoneNumber, String tcVersion) {
        // The body carries the phone number and OTP, plus OS release, device model, terms version
        // and the Firebase token read from the default ConfigStore.
        HashMap<String, String> params = MapUtils.mapOf("initiatorMsisdn", phoneNumber, "otp", otp);

        params.put("osVersion", Build.VERSION.RELEASE);

        params.put("deviceType", Build.MODEL);
        params.put("tcVersion", tcVersion);
        params.put("deviceToken", ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN"));
        subscribe(ApiClient.createApi().login(params), new CallbackObserver<LoginResp>(this.view, true) {
            @Override
            public void onErrorMessage(String errorMessage) {
                // Failures also arrive as onLoginSuccess, with null in place of a response, so the
                // view must treat null as a failed login.
                LoginPresenter.this.view.onLoginSuccess(null);
            }

            @Override
            public void onData(LoginResp data) {
                LoginPresenter.this.view.onLoginSuccess(data);
            }
        });
    }


    public void verifyConfig() {
        ConfigStore configStore = ConfigStore.getDefaultStore();
        HashMap<String, String> params = new HashMap();
        // The request reports the stored terms version and the version strings of SecurityConfig's
        // current sign and PIN keys.
        params.put("termsVersion", configStore.getString("TERMS_VERSION"));
        String signKeyVersion = SecurityConfig.currentSignKey.getSignKeyVersion();
        params.put("signKeyVersion", signKeyVersion);
        String pinKeyVersion = SecurityConfig.currentPinKey.getPinKeyVersion();
        params.put("pinKeyVersion", pinKeyVersion);
        subscribe(ApiClient.createApi().configVerify(params), new CallbackObserver<ConfigVerifyResp>(this.view, true) {
            // Errors are dropped: the view receives onConfigVerified only on success.
            @Override
            public void onErrorMessage(String errorMessage) {

            }

            @Override
            public void onData(ConfigVerifyResp data) {
                LoginPresenter.this.view.onConfigVerified(data);
            }
        });
    }
}
