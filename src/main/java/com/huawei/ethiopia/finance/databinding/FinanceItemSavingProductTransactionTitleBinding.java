/*
 * Holds the single TextView of a transaction list's header row; the Impl subclass finds it in the
 * inflated view and passes it to this constructor once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The header over a transaction list: its title.
 */
public abstract class FinanceItemSavingProductTransactionTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    public FinanceItemSavingProductTransactionTitleBinding(Object obj, View view, TextView tvTitle) {
        super(obj, view, 0);
        this.tvTitle = tvTitle;
    }
}
