/*
 * Keeps the three text views of a locked saving contract row as final fields, set once by the
 * constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A locked saving contract: principal, total and maturity date.
 */
public abstract class FinanceItemLockedSavingContractBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMaturityDate;
    @NonNull
    public final TextView tvPrincipalAmount;
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Parameters are in alphabetical order, with tvMaturityDate first; all are TextViews, so a
     * swapped argument still compiles.
     */
    public FinanceItemLockedSavingContractBinding(Object obj, View view, TextView tvMaturityDate, TextView tvPrincipalAmount, TextView tvTotalAmount) {
        // There are no observed fields.
        super(obj, view, 0);
        this.tvMaturityDate = tvMaturityDate;
        this.tvPrincipalAmount = tvPrincipalAmount;
        this.tvTotalAmount = tvTotalAmount;
    }
}
