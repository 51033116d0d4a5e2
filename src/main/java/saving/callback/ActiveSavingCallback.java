/*
 * Relays the result of a savings subscription request into the view model's
 * subscribeResultLiveData. The response is wrapped as a success Resource, and the exception as an
 * error Resource.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

import request.RequestCallback;

public final class ActiveSavingCallback implements RequestCallback<BaseResp> {

    public final ActiveSavingViewModel viewModel;

    public ActiveSavingCallback(ActiveSavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(BaseResp baseResp) {
        viewModel.subscribeResultLiveData.setValue(Resource.success(baseResp));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.subscribeResultLiveData.setValue(Resource.error(exception));
    }

    /**
     * Loading and completion signals are ignored, so observers see only the final success or error
     * value.
     */
    @Override
    public final void onLoading(BaseResp o) {

    }

    @Override
    public final void onComplete() {

    }
}
