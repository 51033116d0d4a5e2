/*
 * Reports the outcome of a deactivate request through the view model's liveData. A success carries
 * no data, and a failure carries the exception. The loading and completion hooks do nothing.
 */
package app.creditpay;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.DeactivateCreditViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import request.RequestCallback;
import app.resource.Resource;

public final class DeactivateCreditCallback implements RequestCallback<BaseResp> {

    public final DeactivateCreditViewModel viewModel;

    public DeactivateCreditCallback(DeactivateCreditViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(BaseResp tag) {

    }

    @Override
    public void onSuccess(BaseResp resp) {
        // The response is dropped, so observers only learn that the call succeeded.
        viewModel.liveData.setValue(Resource.success(null));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.liveData.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {

    }
}
