/*
 * Gives the saving activation screen direct fields for its Next button and product list.
 * FinanceActivityActiveSavingBindingImpl locates both in the inflated layout, and the 0 passed up
 * means no observable fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Saving activation: the activatable products and the Next button.
 */
public abstract class FinanceActivityActiveSavingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceActivityActiveSavingBinding(Object obj, View view, Button btnNext, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
    }
}
