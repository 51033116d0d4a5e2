/*
 * Keeps typed references to the loan market screen's amount and installment filter labels, its
 * my-loans button, the product list and its content frame. They are assigned once and never
 * data-bound.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The market's loan products: the amount and installment filters, the my-loans button and the
 * product list under the loading status.
 */
public abstract class FinanceActivityLoanProductsMarketBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountFilter;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView installmentFilter;
    @NonNull
    public final TextView myLoanButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument is stored unchanged, and the 0 passed up tells ViewDataBinding that no
     * observable fields exist, so this constructor is the only place these views are wired to the
     * binding.
     */
    public FinanceActivityLoanProductsMarketBinding(Object obj, View view, TextView amountFilter, FrameLayout contentLayout, TextView installmentFilter, TextView myLoanButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.amountFilter = amountFilter;
        this.contentLayout = contentLayout;
        this.installmentFilter = installmentFilter;
        this.myLoanButton = myLoanButton;
        this.recyclerView = recyclerView;
    }
}
