/*
 * Lists saved vehicles with a plate number and a fuel type. Four views in each row are wired to
 * separate click listeners that carry this adapter and the vehicle, and the edit and delete
 * listeners also carry the row's position. The arrow, edit and container listeners each get a
 * different integer (4, 2, 1), while delete uses its own listener class.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.R;
import app.listener.MultiActionClickListener;
import click.IndexedClickListener;
import topup.listener.VehicleDeleteClickListener;

public class VehicleManageAdapter extends BaseQuickAdapter<VehicleBean, BaseViewHolder> {

    public final Context context;

    /**
     * Typed as OnVehicleActionListener but assigned from the activity's VehicleManageListener, so
     * that type must implement this interface.
     */
    public final OnVehicleActionListener listener;

    /**
     * constructor method
     *
     * @param layoutResId layout id
     * @param context     context to use
     * @param listener    listener to handle events
     */
    public VehicleManageAdapter(Context context, @LayoutRes int layoutResId,
                                FuelPaymentVehicleManageActivity.VehicleManageListener listener) {
        super(layoutResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, VehicleBean item) {
        // Hyphens are removed for display, so "AA-1234" shows as "AA1234".
        helper.setText(R.id.tv_vehicle_plate_number,
                item.getPlateNumber().replace("-", ""));
        int stringId;
        // Only "1" selects benzene; any other value, including null, shows diesel.
        if ("1".equals(item.getFuelType())) {
            stringId = R.string.benzene;
        } else {
            stringId = R.string.diesel;
        }
        String fuelType = context.getString(stringId);
        helper.setText(R.id.tv_fuel_type, fuelType);
        // The position is captured at bind time, so the edit and delete listeners hold the index
        // this row had when it was last bound.
        int position = getItemPosition(item);
        View arrowRightView = helper.getView(R.id.iv_arrow_right);
        arrowRightView.setOnClickListener(
                new g_2(this, item, 4));
        View editView = helper.getView(R.id.iv_edit);
        editView.setOnClickListener(
                new MultiActionClickListener(this, position, item, 2));
        View deleteView = helper.getView(R.id.iv_delete);
        deleteView.setOnClickListener(
                new VehicleDeleteClickListener(this, item, position));
        View containerView = helper.getView(R.id.cl_container);
        containerView.setOnClickListener(
                new IndexedClickListener(this, item, 1));
    }

    /**
     * onVehicleActionListener
     */
    public interface OnVehicleActionListener {
    }
}
