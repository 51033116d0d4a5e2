/*
 * Keeps the four text views of a locked saving account row as final fields, set once by the
 * constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A locked saving account: product, principal, total and maturity date.
 */
public abstract class FinanceItemLockedSavingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMaturityDate;
    @NonNull
    public final TextView tvPrincipalAmount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Parameters are in alphabetical order, with tvMaturityDate first; since all four are
     * TextViews, a swap still compiles.
     */
    public FinanceItemLockedSavingAccountBinding(Object obj, View view, TextView tvMaturityDate, TextView tvPrincipalAmount, TextView tvProductName, TextView tvTotalAmount) {
        // Nothing is observed.
        super(obj, view, 0);
        this.tvMaturityDate = tvMaturityDate;
        this.tvPrincipalAmount = tvPrincipalAmount;
        this.tvProductName = tvProductName;
        this.tvTotalAmount = tvTotalAmount;
    }
}
