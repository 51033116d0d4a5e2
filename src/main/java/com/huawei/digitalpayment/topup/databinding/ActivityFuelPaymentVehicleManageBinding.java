/*
 * Plain ViewBinding for managing saved vehicles. It keeps a vehicle list, an empty-state label and
 * an add-vehicle entry. inflate() creates the layout and collects these three views in one step.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.topup.R;

/**
 * View binding of activity_fuel_payment_vehicle_manage: the saved vehicles, the empty state and the
 * add entry.
 */
public final class ActivityFuelPaymentVehicleManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView rvVehicle;

    @NonNull
    public final TextView tvAddVehicle;

    public ActivityFuelPaymentVehicleManageBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
                                                   @NonNull RecyclerView rvVehicle, @NonNull TextView tvAddVehicle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.rvVehicle = rvVehicle;
        this.tvAddVehicle = tvAddVehicle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFuelPaymentVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // have no parent to resolve against. The root is not attached anywhere until the caller
        // adds it, for example through setContentView.
        View view = inflater.inflate(R.layout.activity_fuel_payment_vehicle_manage, null, false);
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself, so the id has to sit on a child view.
        TextView emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
        RecyclerView rvVehicle = ViewBindings.findChildViewById(view, R.id.rv_vehicle);
        TextView tvAddVehicle = ViewBindings.findChildViewById(view, R.id.tv_add_vehicle);
        // The cast requires the layout's root element to be a LinearLayout, matching the rootView
        // field type.
        return new ActivityFuelPaymentVehicleManageBinding((LinearLayout) view, emptyView, rvVehicle, tvAddVehicle);
    }
}
