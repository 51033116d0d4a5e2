/*
 * Publishes a successful vehicle list response to vehicleListData with postValue after the base
 * success handling; a failure gets only the base error handling, so vehicleListData observers see
 * nothing.
 */
package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;

/***
 * Vehicle query
 */
public final class VehicleQueryCallback extends BaseViewModel.SuperCallback {
    public final FuelPaymentVehicleMangeViewModel viewModel;

    public VehicleQueryCallback(FuelPaymentVehicleMangeViewModel viewModel) {
        // Binds this callback to the given view model as the enclosing instance of the inner
        // SuperCallback class.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        VehicleResp vehicleResp = (VehicleResp) o;
        super.onSuccess(vehicleResp);
        viewModel.vehicleListData.postValue(vehicleResp);
    }

    @Override
    public final void onError(BaseException e) {
        super.onError(e);
    }
}
