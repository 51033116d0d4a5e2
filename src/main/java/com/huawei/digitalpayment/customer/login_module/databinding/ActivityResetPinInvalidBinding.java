/*
 * Keeps four TextViews as final fields beside the root: two buttons, a title and a description.
 * The constructor only assigns what the caller passes, and getRoot returns that root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/activity_reset_pin_invalid. */
public final class ActivityResetPinInvalidBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnPrimary;
    @NonNull
    public final TextView btnSecondary;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * All four views are TextViews, so the order btnPrimary, btnSecondary, tvDescription, tvTitle
     * is the only thing that keeps each view in its field.
     */
    public ActivityResetPinInvalidBinding(ConstraintLayout rootView, TextView btnPrimary, TextView btnSecondary, TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
