/*
 * Network observer for a number verification request that hands the decoded response to the
 * presenter's view through onVerifyNumberResult.
 */
package app.verifynumber;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import app.network.CallbackObserver;

import garsarex.presenter.RequestView;

public final class VerifyNumberCallback extends CallbackObserver {

    public final VerifyNumberPresenter presenter;

    public VerifyNumberCallback(VerifyNumberPresenter presenter, RequestView view) {
        super(view, true, "");
        this.presenter = presenter;
    }

    @Override
    public final void onData(Object result) {
        // The presenter's view must implement VerifyNumberView, or this cast fails.
        final VerifyNumberResp resp = (VerifyNumberResp) result;
        ((VerifyNumberView) presenter.view).onVerifyNumberResult(resp);
    }

    /**
     * Error messages get no handling here.
     */
    @Override
    public final void onErrorMessage(String errorMessage) {}
}
