/*
 * Holds the name, rate and term TextViews of a locked saving product, passed in by the Impl
 * subclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The head of a locked saving product: its name, interest rate and term.
 */
public abstract class FinanceLayoutLockedSavingProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView interestRate;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView term;

    /**
     * Name order puts interestRate first, though the Impl gives productName slot 1.
     */
    public FinanceLayoutLockedSavingProductBinding(Object obj, View view, TextView interestRate, TextView productName, TextView term) {
        // Tracks no observable fields.
        super(obj, view, 0);
        this.interestRate = interestRate;
        this.productName = productName;
        this.term = term;
    }
}
