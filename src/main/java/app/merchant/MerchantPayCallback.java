/*
 * Feeds the merchant lookup's outcome into the view model's state. A success wraps the returned
 * merchant info and an error wraps the exception, and each replaces whatever state was set before.
 */
package app.merchant;

import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;

import request.RequestCallback;

/**
 * The merchant check's answer, success or error, as the screen's state.
 */
public final class MerchantPayCallback implements RequestCallback<MerchantInfoResp> {
    public final PayForMerchantViewModel viewModel;

    public MerchantPayCallback(PayForMerchantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Loading and completion change nothing, so the state keeps showing the previous outcome until
     * this request succeeds or fails.
     */
    @Override
    public final void onLoading(MerchantInfoResp data) {
    }

    @Override
    public final void onSuccess(MerchantInfoResp data) {
        viewModel.state.setValue(Resource.success(data));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.state.setValue(Resource.error(e));
    }

    @Override
    public final void onComplete() {
    }
}
