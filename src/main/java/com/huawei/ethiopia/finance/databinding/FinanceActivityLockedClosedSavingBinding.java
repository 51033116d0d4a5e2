/*
 * Stores the closed-accounts layout's content frame and list as final fields assigned once;
 * finding the views is left to the concrete binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The closed locked saving accounts: their list under the loading status.
 */
public abstract class FinanceActivityLockedClosedSavingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceActivityLockedClosedSavingBinding(Object obj, View view, FrameLayout contentLayout, RecyclerView recyclerView) {
        // Zero local observable fields, so nothing here triggers a rebind.
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
