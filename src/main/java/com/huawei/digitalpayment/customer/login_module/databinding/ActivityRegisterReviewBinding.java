package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Exposes only the next button of the review screen.
 */
public abstract class ActivityRegisterReviewBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton nextButton;

    /**
     * Zero observable local fields, so no field change can trigger a rebind.
     */
    public ActivityRegisterReviewBinding(Object obj, View view, LoadingButton loadingButton) {
        super(obj, view, 0);
        this.nextButton = loadingButton;
    }
}
