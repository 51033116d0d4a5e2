/*
 * Publishes the result of the automatic payment list request to listLiveData as a success resource
 * holding the response or an error resource holding the exception. Unlike the silent variant,
 * failures reach observers. Loading and completion are ignored.
 */
package app.schedule2;

import request.RequestCallback;
import app.resource.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;

public final class AutomaticPaymentListCallback implements RequestCallback {
    public final AutomaticPaymentViewModel viewModel;

    public AutomaticPaymentListCallback(AutomaticPaymentViewModel automaticPaymentViewModel) {
        this.viewModel = automaticPaymentViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        this.viewModel.listLiveData.setValue(Resource.error(baseException));
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.listLiveData.setValue(Resource.success((AutomaticPaymentListResp) obj));
    }
}
