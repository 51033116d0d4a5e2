/*
 * Holds final handles to a loan contracts page's content frame, list and deactivate button, found
 * by a subclass and assigned once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the customer's loan contracts, grouped by product.
 */
public abstract class FinanceFragmentLoanContractsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView deactivateButton;

    /**
     * Passes 0 observed fields. The page binds no variables, so its list and button are set up by
     * callers.
     */
    public FinanceFragmentLoanContractsBinding(Object obj, View view, FrameLayout contentLayout, RecyclerView recyclerView, TextView deactivateButton) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.deactivateButton = deactivateButton;
    }
}
