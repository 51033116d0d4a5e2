/*
 * Holds the views of this layout as final fields, filled only by the constructor from views the
 * caller has already found. Nothing is looked up here, and getRoot returns the LinearLayout root
 * that was passed in.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

/** View binding of layout/activity_biometric_authentication. */
public final class ActivityBiometricAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton cbFaceLogin;
    @NonNull
    public final ImageButton cbFingerprintLogin;
    @NonNull
    public final RoundConstraintLayout clFaceLogin;
    @NonNull
    public final RoundConstraintLayout clFingerprintLogin;
    @NonNull
    public final RoundLinearLayout llBiometricPay;

    public ActivityBiometricAuthenticationBinding(LinearLayout rootView, ImageButton cbFaceLogin,
            ImageButton cbFingerprintLogin, RoundConstraintLayout clFaceLogin,
            RoundConstraintLayout clFingerprintLogin, RoundLinearLayout llBiometricPay) {
        this.rootView = rootView;
        this.cbFaceLogin = cbFaceLogin;
        this.cbFingerprintLogin = cbFingerprintLogin;
        this.clFaceLogin = clFaceLogin;
        this.clFingerprintLogin = clFingerprintLogin;
        this.llBiometricPay = llBiometricPay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
