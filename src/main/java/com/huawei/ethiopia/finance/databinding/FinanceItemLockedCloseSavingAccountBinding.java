/*
 * Keeps the five text views of a closed locked saving account row as final fields, set once by the
 * constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A closed locked saving account: product, rate, principal, total and expiry date.
 */
public abstract class FinanceItemLockedCloseSavingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvPrincipalAmount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Parameters follow alphabetical field order, starting with tvExpiryDate. All of them are
     * TextViews, so the compiler cannot catch a swap.
     */
    public FinanceItemLockedCloseSavingAccountBinding(Object obj, View view, TextView tvExpiryDate, TextView tvPrincipalAmount, TextView tvProductName, TextView tvRate, TextView tvTotalAmount) {
        // There are no observed local fields.
        super(obj, view, 0);
        this.tvExpiryDate = tvExpiryDate;
        this.tvPrincipalAmount = tvPrincipalAmount;
        this.tvProductName = tvProductName;
        this.tvRate = tvRate;
        this.tvTotalAmount = tvTotalAmount;
    }
}
