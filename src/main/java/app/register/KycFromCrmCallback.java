/*
 * Forwards the outcome of the KYC-from-CRM request into the view model's kycResultLiveData. A
 * success response is cast and wrapped with Resource.success, an error is wrapped with
 * Resource.error, and loading and completion are ignored.
 */
package app.register;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;

import app.resource.Resource;
import request.RequestCallback;

public class KycFromCrmCallback implements RequestCallback {
    public final QuickRegisterViewModel viewModel;
    public KycFromCrmCallback(QuickRegisterViewModel viewModel) { this.viewModel = viewModel;}

    @Override
    public void onLoading(Object tag) {}

    @Override
    public void onComplete() {}

    @Override
    public void onSuccess(Object response) {
        QetCustomerKycFromCrmResp crmResp = (QetCustomerKycFromCrmResp) response;
        // LiveData.setValue must be called on the main thread, so callbacks must arrive there; a
        // response of any other type fails the cast above with ClassCastException.
        viewModel.kycResultLiveData.setValue(Resource.success(crmResp));
    }

    @Override
    public void onError(BaseException be) { viewModel.kycResultLiveData.setValue(Resource.error(be)); }
}
