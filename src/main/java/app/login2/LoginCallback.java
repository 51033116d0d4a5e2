/*
 * Forwards a login response to the DataDictPresenter's view, cast to LoginResultListener; success
 * goes to onLoginResult and failures to onResponse.
 */
package app.login2;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import bankcard.DataDictPresenter;

import app.login3.LoginResultListener;
import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public class LoginCallback extends CallbackObserver<LoginResp> {

    public final DataDictPresenter presenter;

    public LoginCallback(DataDictPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // Errors reach the listener as a BaseResp with a null code and the error message.
        LoginResultListener loginResultListener = (LoginResultListener) presenter.view;
        loginResultListener.onResponse(new BaseResp(null, errorMessage));
    }

    @Override
    public void onData(LoginResp data) {
        // The view is read from the presenter when the response arrives and used without a null
        // check, so it must still be attached.
        LoginResultListener loginResultListener = (LoginResultListener) presenter.view;
        loginResultListener.onLoginResult(data);
    }

}
