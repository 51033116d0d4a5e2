package register;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import garsarex.presenter.RequestView;

/**
 * After the activation code of an account under review is verified, hands the answer to the view.
 */
public final class ActivateVerifySmsCallback extends CallbackObserver {
    public final RegisterPresenter presenter;

    public ActivateVerifySmsCallback(RegisterPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String msg) {
        presenter.view.showErrorMessage(msg);
    }

    @Override
    public void onData(Object data) {
        presenter.view.onLoginSuccess((LoginResp) data);
    }
}
