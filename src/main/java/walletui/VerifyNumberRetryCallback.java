/*
 * Same routing as VerifyNumberCallback. A response goes to the view's showVerifyResult as
 * VerifyNumberResp, errors are dropped, and true is passed to the base constructor.
 */
package walletui;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

public final class VerifyNumberRetryCallback extends CallbackObserver {
    public final VerifyNumberPresenter presenter;

    @Override
    public final void onErrorMessage(String message) {}

    public VerifyNumberRetryCallback(VerifyNumberPresenter presenter, RequestView requestView) {
        super(requestView, true);
        this.presenter = presenter;
    }

    @Override
    public final void onData(Object data) {
        VerifyNumberResp verifyNumberResp = (VerifyNumberResp) data;
        this.presenter.view.showVerifyResult(verifyNumberResp);
    }
}
