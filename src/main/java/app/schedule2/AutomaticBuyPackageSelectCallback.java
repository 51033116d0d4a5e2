/*
 * Publishes the outcome of the package request to the view model's packageLiveData. A successful
 * TopUpResp is wrapped as a success resource and an exception as an error resource. Loading and
 * completion are ignored, so observers see only the final state.
 */
package app.schedule2;

import request.RequestCallback;
import app.resource.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.topup.bean.TopUpResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;

public final class AutomaticBuyPackageSelectCallback implements RequestCallback {
    public final AutomaticBuyPackageSelectPageViewModel viewModel;

    public AutomaticBuyPackageSelectCallback(AutomaticBuyPackageSelectPageViewModel automaticBuyPackageSelectPageViewModel) {
        this.viewModel = automaticBuyPackageSelectPageViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        this.viewModel.packageLiveData.setValue(Resource.error(baseException));
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.packageLiveData.setValue(Resource.success((TopUpResp) obj));
    }
}
