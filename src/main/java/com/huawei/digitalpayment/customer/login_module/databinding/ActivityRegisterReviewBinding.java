/*
 * Abstract data binding for the registration review screen, with no observed local fields. A
 * concrete subclass supplies the next button first and the back image second.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Exposes the next and back buttons of the review screen.
 */
public abstract class ActivityRegisterReviewBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton nextButton;
    @NonNull
    public final ImageView ivBack;

    public ActivityRegisterReviewBinding(Object obj, View view, LoadingButton loadingButton, ImageView ivBack) {
        // The 0 is the count of observable local fields, so nothing is tracked for rebinding.
        super(obj, view, 0);
        this.nextButton = loadingButton;
        this.ivBack = ivBack;
    }
}
