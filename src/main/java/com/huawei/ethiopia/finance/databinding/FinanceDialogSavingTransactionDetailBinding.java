/*
 * Holds one final handle to the saving transaction detail dialog's row list, found by a subclass
 * and assigned once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saving transaction detail dialog: its label/value rows.
 */
public abstract class FinanceDialogSavingTransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes 0 observed fields, as the dialog binds no variables.
     */
    public FinanceDialogSavingTransactionDetailBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
