/*
 * Inflates the layout and binds it. Four views are found by id from the root, while the error
 * label is taken by position as the sibling right after the code box. The binding does its own
 * lookup, so callers get it only through inflate.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.R;

/** View binding of layout/activity_new_device_verify_otp: the code box, its tips and error, and the two buttons. */
public final class ActivityNewDeviceVerifyOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnConfirm;
    @NonNull
    public final LoadingButton btnGetOtp;
    @NonNull
    public final CommonInputView otpNumberInput;
    @NonNull
    public final TextView tvEnterOtpTips;
    @NonNull
    public final TextView tvError;

    /**
     * Private, so inflate is the only way in this class to build the binding. otpNumberInput must
     * be found before tvError, because tvError is located from it.
     */
    private ActivityNewDeviceVerifyOtpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
        this.btnGetOtp = rootView.findViewById(R.id.btn_get_otp);
        this.otpNumberInput = rootView.findViewById(R.id.otp_number_input);
        this.tvEnterOtpTips = rootView.findViewById(R.id.tv_enter_otp_tips);
        // the code box holds a tv_error of its own, which a lookup from the root finds first: the screen's follows the box
        ViewGroup form = (ViewGroup) otpNumberInput.getParent();
        // Needs the code box's parent to be a ViewGroup and the next child to be a TextView. If
        // the box is the last child, getChildAt gives null, and any other view type fails the
        // cast.
        this.tvError = (TextView) form.getChildAt(form.indexOfChild(otpNumberInput) + 1);
    }

    @NonNull
    public static ActivityNewDeviceVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityNewDeviceVerifyOtpBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_new_device_verify_otp, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
