/*
 * Publishes the bill detail request result to the view model's billResult LiveData. The response
 * is wrapped as a success Resource, and the exception as an error Resource. Loading and completion
 * events are ignored.
 */
package app.paybill.callback;

import request.RequestCallback;
import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;

public final class PayBillDetailObserver implements RequestCallback<PayBillResp> {

    public final PayBillViewModel viewModel;

    public PayBillDetailObserver(PayBillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(PayBillResp payBillResp) {
    }

    @Override
    public void onSuccess(PayBillResp payBillResp) {
        viewModel.billResult.setValue(Resource.success(payBillResp));
    }

    @Override
    public void onError(BaseException error) {
        viewModel.billResult.setValue(Resource.error(error));
    }

    @Override
    public void onComplete() {

    }
}
