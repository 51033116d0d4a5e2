package click;

import android.os.Bundle;
import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;

import app.route.RouteUtils;

/**
 * A row click carrying its item. Case 1 (the only one used): a vehicle row of the fuel vehicle
 * list opens the payment amount for that vehicle.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int type;

    public IndexedClickListener(Object target, Object item, int type) {
        this.target = target;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        VehicleManageAdapter adapter = (VehicleManageAdapter) target;
        FuelPaymentVehicleManageActivity activity = ((FuelPaymentVehicleManageActivity.VehicleManageListener) adapter.listener).activity;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("vehicleBean", (VehicleBean) item);
        RouteUtils.route(activity, "/topUpModule/fuelPaymentVehicleAmount", bundle, null);
    }
}
