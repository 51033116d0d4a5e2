/*
 * Plain ViewBinding for adding or editing a vehicle. It keeps a spacer, a title, a plate input, a
 * fuel type selector and a continue area holding the confirm button. inflate() looks up the six
 * child views in a fixed order and throws as soon as one is absent.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.widget.PlateInputView;
import com.huawei.digitalpayment.topup.widget.TypeSelectView;

/**
 * View binding of activity_new_or_edit_vehicle: the plate and fuel type of a vehicle.
 */
public final class ActivityNewOrEditVehicleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so any widget with the ll_space id fits here.
     */
    @NonNull
    public final View llSpace;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final PlateInputView inputPlateNumber;

    @NonNull
    public final TypeSelectView inputSelectFuelType;

    @NonNull
    public final LinearLayout llContinue;

    @NonNull
    public final LoadingButton btnConfirm;

    public ActivityNewOrEditVehicleBinding(@NonNull LinearLayout rootView, @NonNull View llSpace, @NonNull TextView tvTitle,
                                           @NonNull PlateInputView inputPlateNumber, @NonNull TypeSelectView inputSelectFuelType,
                                           @NonNull LinearLayout llContinue, @NonNull LoadingButton btnConfirm) {
        this.rootView = rootView;
        this.llSpace = llSpace;
        this.tvTitle = tvTitle;
        this.inputPlateNumber = inputPlateNumber;
        this.inputSelectFuelType = inputSelectFuelType;
        this.llContinue = llContinue;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Declared to return LinearLayout rather than View, so callers can use layout-specific
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityNewOrEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the returned root, for example with
        // setContentView.
        View root = inflater.inflate(R.layout.activity_new_or_edit_vehicle, null, false);
        // id always holds the id currently being looked up. When a lookup fails, it still names
        // the view that was missing.
        int id = R.id.ll_space;
        View llSpace = ViewBindings.findChildViewById(root, id);
        // Each found view opens the next nested check. The order ll_space, tv_title,
        // input_plate_number, input_select_fuel_type, ll_continue, btn_confirm therefore decides
        // which missing view is reported first.
        if (llSpace != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle != null) {
                id = R.id.input_plate_number;
                PlateInputView inputPlateNumber = ViewBindings.findChildViewById(root, id);
                if (inputPlateNumber != null) {
                    id = R.id.input_select_fuel_type;
                    TypeSelectView inputSelectFuelType = ViewBindings.findChildViewById(root, id);
                    if (inputSelectFuelType != null) {
                        id = R.id.ll_continue;
                        LinearLayout llContinue = ViewBindings.findChildViewById(root, id);
                        if (llContinue != null) {
                            id = R.id.btn_confirm;
                            LoadingButton btnConfirm = ViewBindings.findChildViewById(root, id);
                            if (btnConfirm != null) {
                                // Reached only when all six lookups returned non-null. The root is
                                // cast to LinearLayout, so the layout root must be one.
                                return new ActivityNewOrEditVehicleBinding((LinearLayout) root, llSpace, tvTitle,
                                        inputPlateNumber, inputSelectFuelType, llContinue, btnConfirm);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name. For example, if tv_title is absent, id
        // still equals R.id.tv_title and the message ends with that name in package:id/tv_title
        // form. getResourceName throws Resources.NotFoundException for an id it does not know.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a required child, instead of
        // returning a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
