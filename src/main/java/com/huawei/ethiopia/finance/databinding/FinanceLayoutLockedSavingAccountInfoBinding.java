/*
 * Holds the four TextViews of a locked saving account's figures, set once by the Impl subclass
 * from the inflated view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The figures of a locked saving account: balance, capitalization amount, rate and maturity.
 */
public abstract class FinanceLayoutLockedSavingAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView capitalizationAmountText;
    @NonNull
    public final TextView maturityText;
    @NonNull
    public final TextView rateText;

    /**
     * Parameters go by name: maturity precedes rate here, though the Impl gives rate the lower
     * slot.
     */
    public FinanceLayoutLockedSavingAccountInfoBinding(Object obj, View view, TextView balanceText, TextView capitalizationAmountText, TextView maturityText, TextView rateText) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.balanceText = balanceText;
        this.capitalizationAmountText = capitalizationAmountText;
        this.maturityText = maturityText;
        this.rateText = rateText;
    }
}
