/*
 * Inflates the activity_reset_pin_opt layout and keeps typed references to four of its views, each
 * found by id under the root, so a screen can reach them without doing its own lookups. inflate
 * builds the binding and getRoot returns the layout to show.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.R;

/** View binding of layout/activity_reset_pin_opt: the tip, the code box, the resend button and Next. */
public final class ActivityResetPinOptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final CommonInputView etOptCode;
    @NonNull
    public final TextView identityVerificationTip;
    @NonNull
    public final LoadingButton lbNext;

    private ActivityResetPinOptBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnGetCode = rootView.findViewById(R.id.btn_get_code);
        this.etOptCode = rootView.findViewById(R.id.et_opt_code);
        this.identityVerificationTip = rootView.findViewById(R.id.identity_verification_tip);
        this.lbNext = rootView.findViewById(R.id.lb_next);
    }

    @NonNull
    public static ActivityResetPinOptBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the inflated tree comes back detached.
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new ActivityResetPinOptBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_reset_pin_opt, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
