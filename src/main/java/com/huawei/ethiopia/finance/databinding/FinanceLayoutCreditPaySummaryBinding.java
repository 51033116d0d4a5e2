/*
 * Holds six TextViews of the credit pay summary, three values and a title for each, given by the
 * Impl subclass after it maps them from the inflated view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The credit pay summary: the main amount and the available and total limits, each with its title.
 */
public abstract class FinanceLayoutCreditPaySummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAvailableLimit;
    @NonNull
    public final TextView tvAvailableLimitTitle;
    @NonNull
    public final TextView tvMainAmount;
    @NonNull
    public final TextView tvMainAmountTitle;
    @NonNull
    public final TextView tvTotalLimit;
    @NonNull
    public final TextView tvTotalLimitTitle;

    /**
     * Each value view is followed by its title in the parameter list; the order is by name, and
     * the Impl must match it view for view.
     */
    public FinanceLayoutCreditPaySummaryBinding(Object obj, View view, TextView tvAvailableLimit, TextView tvAvailableLimitTitle, TextView tvMainAmount, TextView tvMainAmountTitle, TextView tvTotalLimit, TextView tvTotalLimitTitle) {
        super(obj, view, 0);
        this.tvAvailableLimit = tvAvailableLimit;
        this.tvAvailableLimitTitle = tvAvailableLimitTitle;
        this.tvMainAmount = tvMainAmount;
        this.tvMainAmountTitle = tvMainAmountTitle;
        this.tvTotalLimit = tvTotalLimit;
        this.tvTotalLimitTitle = tvTotalLimitTitle;
    }
}
