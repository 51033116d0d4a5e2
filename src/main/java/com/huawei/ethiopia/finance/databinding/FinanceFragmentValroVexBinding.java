/*
 * Holds the one RecyclerView of the market category page as a final field, set by the constructor
 * from a view a subclass has found.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The market category page: the category list.
 */
public abstract class FinanceFragmentValroVexBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceFragmentValroVexBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
