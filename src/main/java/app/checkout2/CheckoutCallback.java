/*
 * Turns the checkout request result into a Resource on the view model's checkoutResult: success
 * wraps the CheckoutResp, and error wraps the exception with null data. onComplete and onLoading
 * are empty, so observers see only the final outcome.
 */
package app.checkout2;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class CheckoutCallback implements RequestCallback {
    public final CommonCheckStandViewModel viewModel;

    public CheckoutCallback(CommonCheckStandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // Data must be a CheckoutResp, or this cast throws ClassCastException.
        CheckoutResp resp = (CheckoutResp) data;
        viewModel.checkoutResult.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.checkoutResult.setValue(Resource.error(exception, null));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
