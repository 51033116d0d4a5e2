/*
 * Drives the number lookup and login-type query on the login screen. checkLoginStatus loads the
 * encrypted msisdn, publishes it through msisdnResult and then calls queryLoginType. On error it
 * shows a toast and publishes an empty string without querying. queryLoginType cancels any earlier
 * query and marks loginTypeResult as loading. It then either sends the login-type request or, when
 * no terms version is stored, first runs the config-verify request with a LoginVerifyObserver.
 * Both repositories are held in fields so that a later call or onCleared can cancel them.
 */
package com.huawei.digitalpayment.customer.login_module.login.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.repository.GetConfigVerifyRepository;
import com.huawei.digitalpayment.customer.login_module.login.repository.QueryLoginTypeRepository;
import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import app.common2.ConfigStore;
import app.login.callback.LoginVerifyObserver;
import login.customer.CustomerApiHolder;
import login.customer.CustomerMsisdnLoader;
import app.resource.Resource;

import java.util.HashMap;

import request.RequestCallback;

import toast.ToastUtils2;

/**
 * 登录界面ViewModel
 *
 */
public class LoginViewModel extends BaseViewModel {

    public QueryLoginTypeRepository queryLoginTypeRepository;
    public GetConfigVerifyRepository configVerifyRepository;

    public final MutableLiveData<Resource<LoginResp>> loginTypeResult;
    public final MutableLiveData<Resource<String>> msisdnResult;

    public LoginViewModel() {
        new MutableLiveData<>();
        loginTypeResult = new MutableLiveData<>();
        msisdnResult = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * @param msisdn 手机号
     */
    public final void checkLoginStatus(final String msisdn) {
        CustomerApiHolder apiHolder = new CustomerApiHolder();
        HashMap params = new HashMap<>();
        MutableLiveData data = new MutableLiveData<>(null);
        request(new CustomerMsisdnLoader(apiHolder, params, data).result, new RequestCallback() {
            @Override
            public void onLoading(Object data) {
                msisdnResult.setValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Object data) {
                LoginCheckResp resp = (LoginCheckResp) data;
                String encryptMsisdn = "";
                // A null response or an empty msisdn falls back to an empty encrypted msisdn, and
                // the login-type query still runs with it.
                if (resp != null && !TextUtils.isEmpty(resp.getMsisdn())) {
                    encryptMsisdn = resp.getMsisdn();
                }
                msisdnResult.setValue(Resource.success(encryptMsisdn));
                // The login-type query starts only on this success path; the error path below ends
                // after publishing its result.
                queryLoginType(msisdn, encryptMsisdn);
            }

            @Override
            public void onError(BaseException exception) {
                ToastUtils2.show(Toast.LENGTH_LONG, exception.getResponseDesc());
                // A lookup failure reaches observers as success with an empty string, not as an
                // error Resource, after the toast shows the server description.
                msisdnResult.setValue(Resource.success(""));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 查询登录方式
     *
     * @param msisdn        发起方msisdn,即手机本身msisdn
     * @param encryptMsisdn 加密的msisdn
     */
    public final void queryLoginType(String msisdn, String encryptMsisdn) {
        // 先停止查询登录方式的接口
        if (queryLoginTypeRepository != null) {
            // The old repository is cancelled before the field is replaced, because once replaced
            // it can no longer be reached by onCleared.
            queryLoginTypeRepository.cancel();
        }
        // Loading is published on both branches, so observers see it even when the config-verify
        // request runs first.
        loginTypeResult.setValue(Resource.loading(null));

        // GetConfigVerifyRepository.saveToLocal writes this key. Once it holds a value, the query
        // goes straight to the server.
        if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("TERMS_VERSION"))) {
            queryLoginTypeRepository = new QueryLoginTypeRepository(msisdn, encryptMsisdn);
            queryLoginTypeRepository.sendRequest(new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    LoginResp resp = (LoginResp) data;
                    loginTypeResult.setValue(Resource.success(resp));
                }

                @Override
                public void onLoading(Object data) {
                }

                @Override
                public void onError(BaseException exception) {
                    // Failures reach observers as an error Resource that carries the exception and
                    // no data.
                    loginTypeResult.setValue(Resource.error(exception, null));
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // 本地没有条款版本时，先请求配置校验接口
            if (configVerifyRepository != null) {
                configVerifyRepository.cancel();
            }
            // A new verify repository replaces any earlier one after cancelling it, as is done for
            // the login-type query above.
            configVerifyRepository = new GetConfigVerifyRepository();
            // The observer receives this view model and both numbers, the same inputs that
            // queryLoginType takes.
            configVerifyRepository.sendRequest(new LoginVerifyObserver(LoginViewModel.this, msisdn, encryptMsisdn));
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Either field may still be null when its request never ran, so each is checked before it
        // is cancelled.
        if (configVerifyRepository != null) {
            configVerifyRepository.cancel();
        }
        if (queryLoginTypeRepository != null) {
            queryLoginTypeRepository.cancel();
        }
    }
}
