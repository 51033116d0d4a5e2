/*
 * Keeps the root, three PinInputViews and the next button as final fields, set once from the
 * caller's arguments. Nothing is looked up here, and getRoot returns the root that was passed in.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;

/** View binding of layout/activity_modify_pin. */
public final class ActivityModifyPinBinding implements ViewBinding {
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

    /**
     * The three PinInputView arguments come in the order confirm, current, new. A caller that
     * passes them in another order still compiles and swaps their roles.
     */
    public ActivityModifyPinBinding(ConstraintLayout rootView, PinInputView etConfirmNewPin,
            PinInputView etCurrentPin, PinInputView etNewPin, LoadingButton lbNext) {
        this.rootView = rootView;
        this.etConfirmNewPin = etConfirmNewPin;
        this.etCurrentPin = etCurrentPin;
        this.etNewPin = etNewPin;
        this.lbNext = lbNext;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
