package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.payment.VehicleLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;

/**
 * The saved vehicles and the answers to saving, updating and deleting one (the
 * fuel.payment.callback.Vehicle*Callback callbacks post them).
 */
public class FuelPaymentVehicleMangeViewModel extends BaseViewModel {

    /** The vehicle calls (query, insert, update, delete) and the live data their answers go to. */
    public final VehicleLiveData vehicleLiveData = new VehicleLiveData();

    public final MutableLiveData<VehicleResp> vehicleListData = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> saveVehicleData = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> updateVehicleData = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> deleteVehicleData = new MutableLiveData<>();
}
