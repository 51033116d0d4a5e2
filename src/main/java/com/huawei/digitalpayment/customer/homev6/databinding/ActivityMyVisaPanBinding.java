/*
 * Holds the views of one inflated screen layout: a ConstraintLayout root and two LinearLayout
 * rows. The constructor sets all three once, and getRoot returns the root to meet the ViewBinding
 * contract.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/activity_my_visa_pan: the apply row and the my-Visa-PAN row. */
public final class ActivityMyVisaPanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llApplyVisaPan;
    @NonNull
    public final LinearLayout llMyVisaPan;

    public ActivityMyVisaPanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llApplyVisaPan,
            @NonNull LinearLayout llMyVisaPan) {
        this.rootView = rootView;
        this.llApplyVisaPan = llApplyVisaPan;
        this.llMyVisaPan = llMyVisaPan;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
