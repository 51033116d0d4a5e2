/*
 * Handles the response to the PIN commit request: any delivered response tells the presenter's
 * view the commit succeeded, and any error message makes the view show a network error. The
 * response body is cast but none of its fields are read.
 */
package app.resetpin;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import garsarex.presenter.RequestView;

public final class ResetPinCommitRequestCallback extends CallbackObserver {
    public final ResetPinCommitPresenter presenter;

    public ResetPinCommitRequestCallback(ResetPinCommitPresenter resetPinCommitPresenter, RequestView requestView) {
        super(requestView, false);
        this.presenter = resetPinCommitPresenter;
    }

    @Override
    public final void onData(Object obj) {
        BaseResp baseResp = (BaseResp) obj;
        this.presenter.view.onCommitSuccess();
    }

    @Override
    public final void onErrorMessage(String str) {
        this.presenter.view.showNetworkError();
    }
}
