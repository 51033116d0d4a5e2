/*
 * Plain ViewBinding, not data binding, for entering a fuel payment. It keeps the plate number and
 * fuel type labels, a fuel type selector, amount and distance inputs, a rounded container and a
 * confirm button. The class has no bind or inflate factory, so the caller must look up every view
 * itself and pass them in constructor order.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.topup.widget.TypeSelectView;

/**
 * View binding of activity_fuel_payment_amount: the views its screen looks up, in the order it passes them.
 */
public final class ActivityFuelPaymentAmountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final InputItemEditText etKm;

    /**
     * A TypeSelectView from this module, separate from the tvFuelType label declared below. The
     * label and the selector are two distinct views.
     */
    @NonNull
    public final TypeSelectView inputSelectFuelType;

    @NonNull
    public final RoundConstraintLayout rlContainer;

    @NonNull
    public final TextView tvFuelType;

    @NonNull
    public final TextView tvPlateNumber;

    /**
     * Amount and distance are both InputItemEditText and are adjacent, so swapping them compiles
     * but binds each input to the other field.
     */
    public ActivityFuelPaymentAmountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull InputItemEditText etAmount, @NonNull InputItemEditText etKm, @NonNull TypeSelectView inputSelectFuelType, @NonNull RoundConstraintLayout rlContainer, @NonNull TextView tvFuelType, @NonNull TextView tvPlateNumber) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.etKm = etKm;
        this.inputSelectFuelType = inputSelectFuelType;
        this.rlContainer = rlContainer;
        this.tvFuelType = tvFuelType;
        this.tvPlateNumber = tvPlateNumber;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given as rootView, the view a screen would pass to
        // setContentView.
        return rootView;
    }
}
