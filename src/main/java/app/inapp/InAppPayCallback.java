package app.inapp;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel;

/**
 * The checkout of an in-app order answered: it goes to the view model's checkoutResp.
 */
public final class InAppPayCallback extends BaseViewModel.SuperCallback<CheckoutResp> {
    public final InAppPayViewModel viewModel;

    public InAppPayCallback(InAppPayViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CheckoutResp checkoutResp) {
        super.onSuccess(checkoutResp);
        viewModel.checkoutResp.setValue(checkoutResp);
    }
}
