/*
 * Forwards the result of a security question request into the view model's
 * securityQuestionLiveData as a success or error Resource. Loading and completion do nothing.
 */
package app.resetpin.callbacks;

import request.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.PathWaysViewModel;

import app.resource.Resource;

public final class SecurityQuestionCallback implements RequestCallback {
    public final PathWaysViewModel viewModel;

    public SecurityQuestionCallback(PathWaysViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(Object loading) { }

    @Override
    public void onSuccess(Object data) {
        GetSecurityQuestionResp data2 = (GetSecurityQuestionResp) data;
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there. The data must be a GetSecurityQuestionResp, or the cast fails.
        viewModel.securityQuestionLiveData.setValue(Resource.success(data2));
    }

    @Override
    public void onError(BaseException error) {
        viewModel.securityQuestionLiveData.setValue(Resource.error(error));
    }

    @Override
    public void onComplete() { }
}
