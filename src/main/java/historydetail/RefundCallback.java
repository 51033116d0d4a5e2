package historydetail;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Tells the detail screen a refund went through; errors go to the screen's error display.
 */
public final class RefundCallback extends CallbackObserver<BaseResp> {
    public final DetailPresenter presenter;

    public RefundCallback(DetailPresenter presenter, DetailView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String message) {
        presenter.view.showError(message);
    }

    @Override
    public final void onData(BaseResp data) {
        presenter.view.onRefundSuccess();
    }
}
