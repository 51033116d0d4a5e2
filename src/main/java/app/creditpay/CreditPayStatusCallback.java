/*
 * Reports the outcome of a status request through the view model's deactivateLiveData. Only
 * success or failure matters here, so the response body is dropped. The loading and completion
 * hooks do nothing.
 */
package app.creditpay;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import request.RequestCallback;
import app.resource.Resource;

public final class CreditPayStatusCallback implements RequestCallback<BaseResp> {

    public final FinanceCreditPayViewModel viewModel;

    public CreditPayStatusCallback(FinanceCreditPayViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(BaseResp tag) {

    }

    @Override
    public void onSuccess(BaseResp resp) {
        // Observers get a success Resource with null data and must not read any response fields
        // from it.
        viewModel.deactivateLiveData.setValue(Resource.success(null));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.deactivateLiveData.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {

    }
}
