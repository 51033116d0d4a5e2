/*
 * Publishes the outcome of an automatic payment action to resultLiveData: the BaseResp as a
 * success resource or the exception as an error resource. setValue requires the main thread.
 * Loading and completion are ignored.
 */
package app.schedule2;

import request.RequestCallback;
import app.resource.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public final class AutomaticPaymentResultCallback implements RequestCallback {
    public final AutomaticPaymentViewModel viewModel;

    public AutomaticPaymentResultCallback(AutomaticPaymentViewModel automaticPaymentViewModel) {
        this.viewModel = automaticPaymentViewModel;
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
