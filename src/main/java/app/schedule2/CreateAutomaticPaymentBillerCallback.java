/*
 * Publishes the biller items from the biller configuration response to billerItemsLiveData. On
 * error it publishes null instead of an error resource, so observers learn only that the load
 * failed and not why. Loading and completion are ignored.
 */
package app.schedule2;

import request.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.resp.BillerConfigResp;
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel;

public final class CreateAutomaticPaymentBillerCallback implements RequestCallback {
    public final CreateAutomaticPaymentViewModel viewModel;

    public CreateAutomaticPaymentBillerCallback(CreateAutomaticPaymentViewModel createAutomaticPaymentViewModel) {
        this.viewModel = createAutomaticPaymentViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        this.viewModel.billerItemsLiveData.setValue(null);
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.billerItemsLiveData.setValue(((BillerConfigResp) obj).getBillerItems());
    }
}
