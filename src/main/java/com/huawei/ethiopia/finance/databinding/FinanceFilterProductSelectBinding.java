/*
 * Holds final handles to the product filter dialog's title and list, found by a subclass and
 * assigned once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The product filter dialog: title and the filter list.
 */
public abstract class FinanceFilterProductSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Passes 0 observed fields. The dialog binds no variables, so its views are filled by callers.
     */
    public FinanceFilterProductSelectBinding(Object obj, View view, RecyclerView recyclerView, TextView tvTitle) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
