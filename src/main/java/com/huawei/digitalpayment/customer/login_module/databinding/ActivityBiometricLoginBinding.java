/*
 * Stores views the caller found in final fields. The constructor does only assignments, so the
 * binding is only as valid as the views given to it, and getRoot hands back the same
 * ConstraintLayout.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;

/** View binding of layout/activity_biometric_login. */
public final class ActivityBiometricLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFingerprintLogin;
    @NonNull
    public final RoundImageView ivUserHead;
    @NonNull
    public final TextView tvDesensitizationPhone;
    @NonNull
    public final TextView tvLoginWay;
    @NonNull
    public final TextView tvOtherLoginWay;

    /**
     * Three TextView parameters sit side by side (tvDesensitizationPhone, tvLoginWay,
     * tvOtherLoginWay), so their order is the only thing that keeps each view in its own field.
     */
    public ActivityBiometricLoginBinding(ConstraintLayout rootView, ImageView ivFingerprintLogin, RoundImageView ivUserHead, TextView tvDesensitizationPhone, TextView tvLoginWay, TextView tvOtherLoginWay) {
        this.rootView = rootView;
        this.ivFingerprintLogin = ivFingerprintLogin;
        this.ivUserHead = ivUserHead;
        this.tvDesensitizationPhone = tvDesensitizationPhone;
        this.tvLoginWay = tvLoginWay;
        this.tvOtherLoginWay = tvOtherLoginWay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
