/*
 * Network callback for a number check. A successful response is cast to VerifyNumberResp and
 * passed to the view's showCheckResult. The error hook does nothing, so a failure gives the view
 * no call from here.
 */
package walletui;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

public final class CheckNumberCallback extends CallbackObserver {
    public final CheckNumberPresenter presenter;

    @Override
    public final void onErrorMessage(String message) {}

    public CheckNumberCallback(CheckNumberPresenter presenter, RequestView requestView) {
        super(requestView,true);
        this.presenter = presenter;
    }

    @Override
    public final void onData(Object data) {
        VerifyNumberResp verifyNumberResp = (VerifyNumberResp) data;
        this.presenter.view.showCheckResult(verifyNumberResp);
    }
}
