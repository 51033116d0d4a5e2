package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.viewmodel.PreFuelPaymentViewModel;

import request.RequestCallback;
import app.resource.Resource;

/**
 * Checkout result
 */
public final class PreFuelCheckoutObserver implements RequestCallback {
    /**
     * This is a plain RequestCallback with no base handling. Both outcomes reach observers only
     * through checkoutResult as a Resource, and no loading state is published.
     */
    public final PreFuelPaymentViewModel viewModel;

    /**
     * Constructor
     *
     * @param viewModel The PreFuelPaymentViewModel associated with this observer.
     */
    public PreFuelCheckoutObserver(PreFuelPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called when the request starts.
     *
     * @param param The parameter being loaded.
     */
    @Override
    public final void onLoading(Object param) {
        // Intentionally left empty.
    }

    /**
     * @param param The checkout response.
     */
    @Override
    public final void onSuccess(Object param) {
        CheckoutResp checkoutResp = (CheckoutResp) param;
        // Observers must read the Resource status to tell a success from the error published in
        // onError.
        viewModel.checkoutResult.setValue(Resource.success(checkoutResp));
    }

    /**
     * Publishes the error.
     *
     * @param e The exception representing the error.
     */
    @Override
    public final void onError(BaseException e) {
        viewModel.checkoutResult.setValue(Resource.error(e));
    }

    /**
     * Operation completed
     */
    @Override
    public final void onComplete() {
        // Intentionally left empty.
    }
}
