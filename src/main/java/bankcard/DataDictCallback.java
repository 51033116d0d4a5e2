package bankcard;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;
import view.DataDictView;

/**
 * Always shows loading. The presenter's raw view is cast to DataDictView, so a presenter built
 * with another view type throws ClassCastException.
 */
public final class DataDictCallback extends CallbackObserver {

    public final DataDictPresenter presenter;

    public DataDictCallback(DataDictPresenter presenter, RequestView view) {
        super(view, true, "authSensitiveOperation");
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String errorMessage) {
        ((DataDictView) presenter.view).onDataDict(null);
    }

    @Override
    public final void onData(Object resp) {
        DataDictResp dataDictResp = (DataDictResp) resp;
        ((DataDictView) presenter.view).onDataDict(dataDictResp);
    }
}
