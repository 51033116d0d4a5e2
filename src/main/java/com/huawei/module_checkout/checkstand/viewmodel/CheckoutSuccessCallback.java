package com.huawei.module_checkout.checkstand.viewmodel;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

/**
 * 下单成功的回调
 */
public final class CheckoutSuccessCallback extends BaseViewModel.SuperCallback {
    private final CheckStandViewModel viewModel;

    public CheckoutSuccessCallback(CheckStandViewModel viewModel) {
        // the callback base is an inner class of BaseViewModel and needs its enclosing instance
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be a CheckoutResp, or this cast throws.
        CheckoutResp resp = (CheckoutResp) data;
        // Base handling runs before observers of checkoutResult are told.
        super.onSuccess(resp);
        viewModel.checkoutResult.setValue(resp);
    }
}
