/*
 * View contract for data dictionary results: DataDictCallback passes the response on success, or
 * null on error.
 */
package app.verification;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import garsarex.presenter.RequestView;

/**
 * {@link DataDictPresenter}
 */
public interface DataDictView extends RequestView {

    void onDataDictLoaded(DataDictResp resp);

}
