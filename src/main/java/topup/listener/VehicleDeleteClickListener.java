/*
 * Starts deleting a vehicle when its delete control is clicked. The click stores the vehicle as
 * the activity's currentVehicle. It then sends the vehicle's carId through the activity's view
 * model, and VehicleDeleteCallback handles the reply.
 */
package topup.listener;

import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;

import app.payment.VehicleDeleteTask;
import app.payment.VehicleLiveData;

import fuel.payment.callback.VehicleDeleteCallback;

import java.util.HashMap;

public final class VehicleDeleteClickListener implements View.OnClickListener {
    public final VehicleManageAdapter adapter;
    public final VehicleBean vehicle;

    public VehicleDeleteClickListener(VehicleManageAdapter adapter, VehicleBean vehicle, int position) {
        this.adapter = adapter;
        this.vehicle = vehicle;
    }

    @Override
    public final void onClick(View v) {
        // Without an adapter listener the click does nothing. When a listener is set, it must be a
        // VehicleManageListener or the cast throws ClassCastException.
        if (adapter.listener != null) {
            ((FuelPaymentVehicleManageActivity.VehicleManageListener) adapter.listener).activity.currentVehicle = vehicle;

            FuelPaymentVehicleManageActivity.VehicleManageListener listener = (FuelPaymentVehicleManageActivity.VehicleManageListener) adapter.listener;

            FuelPaymentVehicleMangeViewModel viewModel = listener.activity.viewModel;
            // Read back from the activity just after being set above, so bean is this listener's
            // vehicle.
            VehicleBean bean = listener.activity.currentVehicle;
            String carId = bean.getCarId();
            viewModel.getClass();

            // The request carries only the car id, under the key "carId".
            HashMap paramMap = new HashMap();
            paramMap.put("carId", carId);

            VehicleLiveData repository = viewModel.vehicleLiveData;
            repository.getClass();
            // The task is built from the view model's vehicleLiveData, and VehicleDeleteCallback
            // receives the outcome through the same view model.
            viewModel.request(new VehicleDeleteTask(repository, paramMap).result, new VehicleDeleteCallback(viewModel));
        }
    }
}
