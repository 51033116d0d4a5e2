/*
 * Login observer that stores the response token in BusinessTokenManager before reporting success
 * to the view, so the token is set by the time onLoginSuccess runs. Error messages go to the same
 * view.
 */
package register;

import app.network.CallbackObserver;

import app.session.BusinessTokenManager;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import garsarex.presenter.RequestView;

public final class LoginCallback extends CallbackObserver {
    public final RegisterPresenter presenter;

    public LoginCallback(RegisterPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String msg) {
        presenter.view.showErrorMessage(msg);
    }

    @Override
    public void onData(Object data) {
        LoginResp resp = (LoginResp) data;
        BusinessTokenManager businessTokenManager = BusinessTokenManager.INSTANCE;
        String token = resp.getToken();
        businessTokenManager.setBusinessToken(token);
        presenter.view.onLoginSuccess(resp);
    }
}
