/*
 * Publishes a successful checkout response to the QR code view model's checkoutData after the base
 * success handling; on failure only the base error handling runs and checkoutData is left
 * unchanged.
 */
package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

/**
 * Checkout callback
 */
public final class CheckoutCallback extends BaseViewModel.SuperCallback {
    public final FuelPaymentQrCodeViewModel viewModel;

    /**
     * Constructor
     *
     * @param viewModel The FuelPaymentQrCodeViewModel associated with this callback
     */
    public CheckoutCallback(FuelPaymentQrCodeViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    /**
     * @param o the checkout response
     */
    @Override
    public final void onSuccess(Object o) {
        CheckoutResp checkoutResp = (CheckoutResp) o;
        // The base handling runs before publishing, so it has received the response by the time
        // observers are notified.
        super.onSuccess(checkoutResp);
        viewModel.checkoutData.setValue(checkoutResp);
    }

    @Override
    public final void onError(BaseException e) {
        super.onError(e);
    }
}
