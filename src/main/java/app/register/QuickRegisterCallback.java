/*
 * Forwards the outcome of the quick-register request into the view model's otpResultLiveData. A
 * success response is cast and wrapped with Resource.success, an error is wrapped with
 * Resource.error, and loading and completion are ignored.
 */
package app.register;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;

import app.resource.Resource;
import request.RequestCallback;

public class QuickRegisterCallback implements RequestCallback {
    public final QuickRegisterViewModel viewModel;
    public QuickRegisterCallback(QuickRegisterViewModel viewModel){this.viewModel = viewModel;}

    @Override
    public void onLoading(Object tag) {}

    @Override
    public void onComplete() {}

    @Override
    public void onSuccess(Object response) {
        QuickRegisterResp quickRegisterResp = (QuickRegisterResp) response;
        // LiveData.setValue must be called on the main thread, so callbacks must arrive there; a
        // response that is not a QuickRegisterResp fails the cast above.
        viewModel.otpResultLiveData.setValue(Resource.success(quickRegisterResp));
    }

    @Override
    public void onError(BaseException be) {
        viewModel.otpResultLiveData.setValue(Resource.error(be));
    }
}
