/*
 * Request observer for the data dictionary call. On success it hands the DataDictResp to the
 * presenter's view through onDataDictLoaded. On error it calls the same method with null, so the
 * view must treat null as a failed load.
 */
package app.verification;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import garsarex.presenter.RequestView;

/**
 * {@link DataDictPresenter}
 */
public final class DataDictCallback extends CallbackObserver {

    public final DataDictPresenter presenter;

    public DataDictCallback(DataDictPresenter presenter, RequestView view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public final void onData(Object data) {
        // Throws ClassCastException if the result is not a DataDictResp, and the view is cast to
        // DataDictView the same way.
        DataDictResp resp = (DataDictResp) data;
        ((DataDictView) presenter.view).onDataDictLoaded(resp);
    }

    /**
     * The error text is dropped; only null reaches the view.
     */
    @Override
    public final void onErrorMessage(String resp) {
        ((DataDictView) presenter.view).onDataDictLoaded(null);
    }

}
