/*
 * The constructor only assigns its seven arguments to final fields: the root, a TextView held as
 * btnGetCode, three PinInputViews, a tip label and the next button. getRoot returns the root it
 * was given.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;

/**
 * View binding of layout/activity_reset_pin_commit; ResetPinCommitActivity looks the views up
 * itself and builds it with them.
 */
public final class ActivityResetPinCommitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final PinInputView etConfirmNewPin;
    @NonNull
    public final PinInputView etNewPin;
    @NonNull
    public final PinInputView etTpEnter;
    @NonNull
    public final TextView identityVerificationTip;
    @NonNull
    public final LoadingButton lbNext;

    public ActivityResetPinCommitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGetCode,
            @NonNull PinInputView etConfirmNewPin, @NonNull PinInputView etNewPin, @NonNull PinInputView etTpEnter,
            @NonNull TextView identityVerificationTip, @NonNull LoadingButton lbNext) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.etConfirmNewPin = etConfirmNewPin;
        this.etNewPin = etNewPin;
        this.etTpEnter = etTpEnter;
        this.identityVerificationTip = identityVerificationTip;
        this.lbNext = lbNext;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
