package app.login2;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

/**
 * Routes login results to VerifyPresenter's view. Errors are wrapped in a BaseResp with a null code.
 */
public class LoginPresenterCallback extends CallbackObserver<LoginResp> {

    public final VerifyPresenter presenter;

    public LoginPresenterCallback(VerifyPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        presenter.view.onResponse(new BaseResp(null, errorMessage));
    }

    @Override
    public void onData(LoginResp data) {
        presenter.view.onLoginSuccess(data);
    }
}
