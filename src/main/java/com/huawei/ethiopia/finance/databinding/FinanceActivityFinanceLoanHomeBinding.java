package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The loan home: the active and closed tabs over the pager of the lender's loan contracts.
 */
public abstract class FinanceActivityFinanceLoanHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvClosed;
    @NonNull
    public final ViewPager2 viewPager;

    public FinanceActivityFinanceLoanHomeBinding(Object obj, View view, TextView tvActive, TextView tvClosed, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.tvActive = tvActive;
        this.tvClosed = tvClosed;
        this.viewPager = viewPager;
    }
}
