/*
 * Variant of the list callback that publishes only successes to listLiveData. Errors, loading and
 * completion are dropped, so a failed refresh leaves the last value in place and observers see no
 * error.
 */
package app.schedule2;

import request.RequestCallback;
import app.resource.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;

public final class AutomaticPaymentListSilentCallback implements RequestCallback {
    public final AutomaticPaymentViewModel viewModel;

    public AutomaticPaymentListSilentCallback(AutomaticPaymentViewModel automaticPaymentViewModel) {
        this.viewModel = automaticPaymentViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.listLiveData.setValue(Resource.success((AutomaticPaymentListResp) obj));
    }
}
