package historydetail;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;

/**
 * Hands the loaded detail to the screen; errors go to the screen's error display.
 */
public final class DetailCallback extends CallbackObserver<TransRecordDetailResponse> {
    public final DetailPresenter presenter;

    public DetailCallback(DetailPresenter presenter, DetailView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String message) {
        presenter.view.onError(message);
    }

    @Override
    public final void onData(TransRecordDetailResponse data) {
        presenter.view.showDetail(data);
    }
}
