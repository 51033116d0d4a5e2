/*
 * Holds the saving home's deactivate text and list as final fields. They are assigned once by the
 * constructor from views the concrete binding finds.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saving home: the customer's saving products and the deactivate action.
 */
public abstract class FinanceActivitySavingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDeactivate;
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceActivitySavingBinding(Object obj, View view, TextView btnDeactivate, RecyclerView recyclerView) {
        // Zero observable fields are tracked by the parent.
        super(obj, view, 0);
        this.btnDeactivate = btnDeactivate;
        this.recyclerView = recyclerView;
    }
}
