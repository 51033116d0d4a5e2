/*
 * Handles the PIN commit result: a delivered response ends with the view's onCommitResult, and an
 * error message makes the view show a server error without the message text.
 */
package app.resetpin;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import garsarex.presenter.RequestView;

public final class ResetPinCommitResultCallback extends CallbackObserver {
    public final ResetPinCommitPresenter presenter;

    public ResetPinCommitResultCallback(ResetPinCommitPresenter resetPinCommitPresenter, RequestView requestView) {
        // Passing true to the base observer, where ResetPinCommitRequestCallback passes false, is
        // the only construction difference between the two commit callbacks.
        super(requestView, true);
        this.presenter = resetPinCommitPresenter;
    }

    @Override
    public final void onData(Object obj) {
        BaseResp baseResp = (BaseResp) obj;
        com.blankj.utilcode.util.h.c();
        com.blankj.utilcode.util.g_2.d();
        baseResp.getResponseDesc();
        this.presenter.view.onCommitResult();
    }

    @Override
    public final void onErrorMessage(String str) {
        this.presenter.view.showServerError();
    }
}
