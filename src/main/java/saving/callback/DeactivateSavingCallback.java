/*
 * Reports the outcome of a savings deactivation to SavingViewModel.deactivateResultLiveData as a
 * success or error Resource.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

import request.RequestCallback;

public final class DeactivateSavingCallback implements RequestCallback<BaseResp> {

    public final SavingViewModel viewModel;

    public DeactivateSavingCallback(SavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(BaseResp data) {
        // The BaseResp is discarded and observers get a success Resource carrying null, so only
        // the state signals the outcome.
        viewModel.deactivateResultLiveData.setValue(Resource.success(null));
    }

    @Override
    public final void onError(BaseException exception) {
        // The BaseException is passed through unchanged inside the error Resource.
        viewModel.deactivateResultLiveData.setValue(Resource.error(exception));
    }

    @Override
    public final void onLoading(BaseResp o) {

    }

    @Override
    public final void onComplete() {

    }
}
