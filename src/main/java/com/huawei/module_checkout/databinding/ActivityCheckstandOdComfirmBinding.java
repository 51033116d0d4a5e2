/*
 * Holds five views of the overdraft confirm layout as final fields, set once through the
 * constructor by the generated subclass that finds those views.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * Base of the activity_checkstand_od_comfirm binding: the views its Impl passes, in that order.
 */
public abstract class ActivityCheckstandOdComfirmBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final HFRecyclerView recyclerview;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    public ActivityCheckstandOdComfirmBinding(Object _bindingComponent, View _root, LoadingButton btnNext,
            HFRecyclerView recyclerview, TextView tvAmount, TextView tvTitle, TextView tvUnit) {
        // The 0 tells ViewDataBinding that the layout has no observable fields to track, so no
        // field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.recyclerview = recyclerview;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }
}
