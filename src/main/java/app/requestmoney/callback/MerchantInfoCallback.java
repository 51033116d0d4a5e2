/*
 * Publishes the merchant lookup result on the view model's merchantInfoResult, wrapping a
 * MerchantInfoResp in Resource.success or the exception in Resource.error. Loading and completion
 * events are ignored, so the field changes only on an outcome.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class MerchantInfoCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public MerchantInfoCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // Data must be a MerchantInfoResp, or this cast throws ClassCastException.
        MerchantInfoResp body = (MerchantInfoResp) data;
        viewModel.merchantInfoResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.merchantInfoResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }

}
