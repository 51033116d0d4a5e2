/*
 * Holds final handles to a credit pay contracts page: the action button, content frame, list and
 * summary block. A subclass finds them and assigns each once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A credit pay contracts page: the summary, the grouped contracts and the action button.
 */
public abstract class FinanceFragmentCreditPayContractsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * A child binding for an included layout, not a plain view. Its views are reached through its
     * own fields.
     */
    @NonNull
    public final FinanceLayoutCreditPaySummaryBinding layoutSummary;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes 0 observed fields; no variables are bound.
     */
    public FinanceFragmentCreditPayContractsBinding(Object obj, View view, TextView actionButton, FrameLayout contentLayout, FinanceLayoutCreditPaySummaryBinding layoutSummary, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.layoutSummary = layoutSummary;
        this.recyclerView = recyclerView;
    }
}
