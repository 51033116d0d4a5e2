/*
 * Exposes the automatic payment screen's HFRecyclerView as a final field that subclasses fill from
 * the inflated layout.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class ActivityAutomaticPaymentBinding extends ViewDataBinding {

    @NonNull
    public final HFRecyclerView recyclerView;

    public ActivityAutomaticPaymentBinding(Object bindingComponent, View view, HFRecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
