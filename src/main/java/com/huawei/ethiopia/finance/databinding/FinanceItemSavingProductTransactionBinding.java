/*
 * Keeps the three text views of a saving transaction row as final fields, set once by the
 * constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A saving transaction row: title, content and amount.
 */
public abstract class FinanceItemSavingProductTransactionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order, with tvAmount first; all are TextViews, so a swap
     * still compiles.
     */
    public FinanceItemSavingProductTransactionBinding(Object obj, View view, TextView tvAmount, TextView tvContent, TextView tvTitle) {
        // There are no observed fields.
        super(obj, view, 0);
        this.tvAmount = tvAmount;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
