/*
 * Network callback for number verification. A successful response is cast to VerifyNumberResp and
 * sent to showVerifyResult, and error messages are ignored. VerifyNumberRetryCallback behaves the
 * same way.
 */
package walletui;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

public final class VerifyNumberCallback extends CallbackObserver {
    public final VerifyNumberPresenter presenter;

    @Override
    public final void onErrorMessage(String message) {}

    public VerifyNumberCallback(VerifyNumberPresenter presenter, RequestView requestView) {
        super(requestView, true);
        this.presenter = presenter;
    }

    @Override
    public final void onData(Object data) {
        VerifyNumberResp verifyNumberResp = (VerifyNumberResp) data;
        this.presenter.view.showVerifyResult(verifyNumberResp);
    }
}
