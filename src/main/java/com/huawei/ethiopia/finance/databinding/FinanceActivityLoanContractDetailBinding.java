/*
 * Holds typed references to the loan contract screen's three lists and its repay-in-advance
 * button. contentList uses HFRecyclerView, while the other two lists are plain RecyclerViews.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * A loan contract: its card with the repay button, its details, the repay-in-advance button, and its schedule and transactions.
 */
public abstract class FinanceActivityLoanContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final HFRecyclerView contentList;
    @NonNull
    public final RecyclerView contractList;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView repayInAdvanceButton;

    /**
     * 0 declares no observable fields, so data binding never refreshes the lists or the button.
     */
    public FinanceActivityLoanContractDetailBinding(Object obj, View view, HFRecyclerView contentList, RecyclerView contractList, RecyclerView detailList, TextView repayInAdvanceButton) {
        super(obj, view, 0);
        this.contentList = contentList;
        this.contractList = contractList;
        this.detailList = detailList;
        this.repayInAdvanceButton = repayInAdvanceButton;
    }
}
