/*
 * Holds views the caller has already found as public final fields. The constructor stores what it
 * is given with no lookup or null check, and getRoot returns the root it was given.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;

/** View binding of layout/activity_account_active. */
public final class ActivityAccountActiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PinInputView etConfirmNewPin;
    @NonNull
    public final PinInputView etCurrentPin;
    @NonNull
    public final PinInputView etNewPin;
    @NonNull
    public final LoadingButton lbNext;
    @NonNull
    public final TextView tvForgotPin;
    @NonNull
    public final RoundTextView tvTips;

    /**
     * Arguments are stored in the order given. Three of them share the PinInputView type, so
     * passing the current, new and confirm views in the wrong places still compiles but swaps
     * their roles.
     */
    public ActivityAccountActiveBinding(ConstraintLayout rootView, PinInputView etConfirmNewPin, PinInputView etCurrentPin, PinInputView etNewPin, LoadingButton lbNext, TextView tvForgotPin, RoundTextView tvTips) {
        this.rootView = rootView;
        this.etConfirmNewPin = etConfirmNewPin;
        this.etCurrentPin = etCurrentPin;
        this.etNewPin = etNewPin;
        this.lbNext = lbNext;
        this.tvForgotPin = tvForgotPin;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
