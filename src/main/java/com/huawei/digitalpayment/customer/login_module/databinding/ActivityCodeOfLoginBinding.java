/*
 * Holds eleven views, root included, as final fields set once by the constructor from the caller's
 * arguments. No view is looked up or checked here, and getRoot returns the root it was given.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;
import com.huawei.digitalpayment.customer.viewlib.view.DrawerLayoutItemView;

/** View binding of layout/activity_code_of_login. */
public final class ActivityCodeOfLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnGetCode;
    @NonNull
    public final LoadingButton btnLogin;
    @NonNull
    public final DrawerLayoutItemView dvLoginWithPin;
    @NonNull
    public final LoginCodeEditText etSmsCode;
    /**
     * This is a ConstraintLayout like the root, so the caller must pass the inner container here
     * and the layout root as rootView.
     */
    @NonNull
    public final ConstraintLayout imageVerifyContainer;
    @NonNull
    public final ImageView imgVerification;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvYourPhoneNum;
    /**
     * A plain EditText, separate from the LoginCodeEditText etSmsCode, so text read from one says
     * nothing about the other.
     */
    @NonNull
    public final EditText verificationCode;
    @NonNull
    public final ImageView verifyImageLoading;

    /**
     * Both buttons are LoadingButtons and three views are ImageViews (imgVerification, ivBack,
     * verifyImageLoading), so arguments in the wrong order still compile. The parameter order is
     * the only thing that keeps each view in its field.
     */
    public ActivityCodeOfLoginBinding(ConstraintLayout rootView, LoadingButton btnGetCode, LoadingButton btnLogin, DrawerLayoutItemView dvLoginWithPin, LoginCodeEditText etSmsCode, ConstraintLayout imageVerifyContainer, ImageView imgVerification, ImageView ivBack, TextView tvYourPhoneNum, EditText verificationCode, ImageView verifyImageLoading) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.dvLoginWithPin = dvLoginWithPin;
        this.etSmsCode = etSmsCode;
        this.imageVerifyContainer = imageVerifyContainer;
        this.imgVerification = imgVerification;
        this.ivBack = ivBack;
        this.tvYourPhoneNum = tvYourPhoneNum;
        this.verificationCode = verificationCode;
        this.verifyImageLoading = verifyImageLoading;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
