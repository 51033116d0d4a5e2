/*
 * Publishes a successful vehicle deletion response to deleteVehicleData with postValue after the
 * base success handling; a failure gets only the base error handling, so deleteVehicleData
 * observers see nothing.
 */
package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;

/***
 * 车辆删除
 */
public final class VehicleDeleteCallback extends BaseViewModel.SuperCallback {
    public final FuelPaymentVehicleMangeViewModel viewModel;

    public VehicleDeleteCallback(FuelPaymentVehicleMangeViewModel viewModel) {
        // Binds this callback to the given view model as the enclosing instance of the inner
        // SuperCallback class.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        BaseResp baseResp = (BaseResp) o;
        super.onSuccess(baseResp);
        viewModel.deleteVehicleData.postValue(baseResp);
    }

    @Override
    public final void onError(BaseException e) {
        super.onError(e);
    }
}
