package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentViewModel;

import request.RequestCallback;
import app.resource.Resource;

/**
 * Transfer result
 */
public final class FuelTransferObserver implements RequestCallback {
    /**
     * This is a plain RequestCallback with no base handling. Both outcomes reach observers only
     * through transferData as a Resource, and no loading state is published.
     */
    public final FuelPaymentViewModel viewModel;

    /**
     * Constructor
     *
     * @param viewModel The FuelPaymentViewModel associated with this observer.
     */
    public FuelTransferObserver(FuelPaymentViewModel viewModel) {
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
     * @param param The transfer response.
     */
    @Override
    public final void onSuccess(Object param) {
        TransferResp transferResp = (TransferResp) param;
        // Observers must read the Resource status to tell a success from the error published in
        // onError.
        viewModel.transferData.setValue(Resource.success(transferResp));
    }

    /**
     * Publishes the error.
     *
     * @param e The exception representing the error.
     */
    @Override
    public final void onError(BaseException e) {
        viewModel.transferData.setValue(Resource.error(e));
    }

    /**
     * Operation completed
     */
    @Override
    public final void onComplete() {
        // Intentionally left empty.
    }
}
