/*
 * Publishes the outcome of creating an automatic payment to resultLiveData: the BaseResp wrapped
 * as success or the exception wrapped as error. It shares that LiveData field name with the list
 * screen's result callback but targets the creation view model.
 */
package app.schedule2;

import request.RequestCallback;
import app.resource.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public final class CreateAutomaticPaymentCallback implements RequestCallback {
    public final CreateAutomaticPaymentViewModel viewModel;

    public CreateAutomaticPaymentCallback(CreateAutomaticPaymentViewModel createAutomaticPaymentViewModel) {
        this.viewModel = createAutomaticPaymentViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        this.viewModel.resultLiveData.setValue(Resource.error(baseException));
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.resultLiveData.setValue(Resource.success((BaseResp) obj));
    }
}
