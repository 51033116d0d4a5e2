/*
 * Observer that relays a data dictionary response to the presenter's view, or null when the
 * request fails.
 */
package bankcard;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class DataDictCallback extends CallbackObserver {

    public final DataDictPresenter presenter;

    public DataDictCallback(DataDictPresenter presenter, RequestView view) {
        // Loading is always shown, under the "authSensitiveOperation" label.
        super(view, true, "authSensitiveOperation");
        this.presenter = presenter;
    }

    /**
     * DataDictPresenter is raw-typed, so its view is cast here at runtime; a view that does not
     * implement the bank-side DataDictCallback throws ClassCastException.
     */
    @Override
    public final void onErrorMessage(String errorMessage) {
        ((app.bank.view.DataDictCallback) presenter.view).onDataDict(null);
    }

    @Override
    public final void onData(Object resp) {
        DataDictResp dataDictResp = (DataDictResp) resp;
        ((app.bank.view.DataDictCallback) presenter.view).onDataDict(dataDictResp);
    }
}
