/*
 * Routes the result of a CRM KYC query to the RegisterKycView held by the presenter: a response
 * goes to onCrmKycLoaded and any error to onFetchFailed, with the error text dropped.
 */
package app.kyc.callback;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import garsarex.presenter.RequestView;

public final class CrmKycCallback extends CallbackObserver {
    public final RegisterKycPresenter presenter;

    @Override
    public final void onErrorMessage(String message) {
        presenter.view.onFetchFailed();
    }

    @Override
    public final void onData(Object data_) {
        QetCustomerKycFromCrmResp resp = (QetCustomerKycFromCrmResp) data_;
        RegisterKycView view_ = presenter.view;
        view_.onCrmKycLoaded(resp);
    }

    public CrmKycCallback(RegisterKycPresenter presenter_, RequestView requestView) {
        super(requestView, true);
        presenter = presenter_;
    }
}
