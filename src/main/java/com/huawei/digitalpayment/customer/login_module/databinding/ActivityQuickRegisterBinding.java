/*
 * View binding for the quick-register screen that holds its root ConstraintLayout, two loading
 * buttons, an agreement checkbox and a message text. The caller builds it from already-found
 * views, and getRoot hands back the same ConstraintLayout it was given.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityQuickRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final LoadingButton primaryButton;

    @NonNull
    public final LoadingButton secondaryButton;

    @NonNull
    public final TextView messageText;

    /**
     * The parameter order differs from the field order. The first button becomes primaryButton and
     * the second becomes secondaryButton, so swapping the two arguments compiles but binds the
     * wrong buttons.
     */
    public ActivityQuickRegisterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LoadingButton loadingButton, @NonNull LoadingButton loadingButton2, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.primaryButton = loadingButton;
        this.secondaryButton = loadingButton2;
        this.agreementCheckBox = appCompatCheckBox;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor.
        return this.rootView;
    }
}
