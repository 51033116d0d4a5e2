/*
 * Lists the vehicles saved for fuel payment in a RecyclerView and turns the add/edit page's result
 * into a save or update request. initView builds the list and its adapter. initData creates the
 * view model, attaches an observer to each of its five live data, and only then sends the first
 * vehicle query. onActivityResult reads the returned vehicle and builds plate and fuel-type params
 * from it. It stores the vehicle in newVehicle or selectedVehicle before sending an insert (1001)
 * or an update (1002, which also sends carId), all through the same view model.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import album.preview.NavigationClickListener;

import app.fuel.listener.ResultObserver;
import app.home.callbacks.MultiTargetObserver;
import app.payment.VehicleInsertTask;
import app.payment.VehicleUpdateTask;
import app.payment.VehicleFetchTask;
import app.ui.listener.UiStateObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ActivityObserver;
import com.huawei.bank.transfer.activity.ObserverDispatcher;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;
import com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentVehicleManageBinding;

import fuel.payment.callback.VehicleQueryCallback;
import fuel.payment.callback.VehicleSaveCallback;
import fuel.payment.callback.VehicleUpdateCallback;

import java.util.HashMap;

/**
 * The vehicles saved for fuel payment: add one (request code 1001), edit one (1002), delete one,
 * or pick one to pay for. A saved or edited vehicle goes on to the amount page.
 */
@Route(path = "/topUpModule/fuelPaymentVehicle")
public class FuelPaymentVehicleManageActivity extends BaseTitleActivity {

    /**
     * Assigned in inflateContentBinding, and initView reads it, so inflation has to happen before
     * initView.
     */
    public ActivityFuelPaymentVehicleManageBinding binding;

    /**
     * Set only in initData, and onActivityResult calls request on it, so a result that arrives
     * before initData would hit a null field.
     */
    public FuelPaymentVehicleMangeViewModel viewModel;

    public VehicleManageAdapter vehicleAdapter;

    /** The vehicle just added, put at the top of the list once saved. */
    public VehicleBean newVehicle;

    /** The vehicle being edited and its row. */
    public VehicleBean selectedVehicle;

    public int selectedPosition;

    /** The vehicle being deleted. */
    public VehicleBean currentVehicle;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Stores and returns the same binding instance, so the field and the base class share one
        // view tree.
        return binding = ActivityFuelPaymentVehicleManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.fuel_payment));
        // The row listener holds this activity, so row actions act on this screen's fields and
        // view model.
        vehicleAdapter = new VehicleManageAdapter(this, R.layout.item_fuel_payment_vehicle, new VehicleManageListener(this));
        binding.rvVehicle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVehicle.setAdapter(vehicleAdapter);
        binding.tvAddVehicle.setOnClickListener(new NavigationClickListener(this, 4));
    }

    @Override
    public final void initData() {
        // Scoped to this activity, so the same view model instance and its live data survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(FuelPaymentVehicleMangeViewModel.class);
        viewModel.loading.observe(this, new UiStateObserver(this, 1));
        viewModel.vehicleListData.observe(this, new ResultObserver(this, 0));
        viewModel.saveVehicleData.observe(this, new MultiTargetObserver(this, 1));
        viewModel.updateVehicleData.observe(this, new ObserverDispatcher(this, 2));
        viewModel.deleteVehicleData.observe(this, new ActivityObserver(this, 3));
        // The query task is built on the view model's vehicleLiveData, and its callback gets the
        // view model, through which the answer is posted.
        viewModel.request(new VehicleFetchTask(viewModel.vehicleLiveData).result, new VehicleQueryCallback(viewModel));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add/edit page hands the vehicle back under "vehicle".
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        VehicleBean vehicle = (VehicleBean) data.getSerializableExtra("vehicle");
        // An OK result without a "vehicle" extra is dropped in the same way.
        if (vehicle == null) {
            return;
        }
        // Both the insert and the update send plateNumber and fuelType; for example, a vehicle
        // with a given plate and fuelType "1" sends those two values unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("plateNumber", vehicle.getPlateNumber());
        params.put("fuelType", vehicle.getFuelType());
        // Request codes other than 1001 and 1002 fall through, so no request is sent for them.
        if (requestCode == 1001) {
            newVehicle = vehicle;
            viewModel.request(new VehicleInsertTask(viewModel.vehicleLiveData, params).result, new VehicleSaveCallback(viewModel));
        } else if (requestCode == 1002) {
            selectedVehicle = vehicle;
            // Only the update carries carId, which is the vehicle's identifier on the server.
            params.put("carId", vehicle.getCarId());
            viewModel.request(new VehicleUpdateTask(viewModel.vehicleLiveData, params).result, new VehicleUpdateCallback(viewModel));
        }
    }

    /**
     * What the vehicle rows act on: this screen.
     */
    public static final class VehicleManageListener implements VehicleManageAdapter.OnVehicleActionListener {
        public final FuelPaymentVehicleManageActivity activity;

        public VehicleManageListener(FuelPaymentVehicleManageActivity activity) {
            this.activity = activity;
        }
    }
}
