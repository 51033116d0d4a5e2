/*
 * Holds final handles to the saving page's views: two lists, several section containers, a hint
 * and a deactivate button. It also holds two child bindings of included layouts, the inactive card
 * and the loading row. A subclass finds them all and assigns each once in the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The saving page: the activation offer (shown while inactive) and, in the content layout, the deposit section (products, hint and loading row), the recurring section and the locked saving section.
 */
public abstract class FinanceFragmentSavingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView deactivateButton;
    @NonNull
    public final LinearLayout depositLayout;
    @NonNull
    public final TextView emptyHint;
    /**
     * Like loadingLayout below, this is a child binding for an included layout, reached through
     * its own fields rather than as a view.
     */
    @NonNull
    public final FinanceLayoutFinanceInactiveBinding emptyLayout;
    @NonNull
    public final FinanceLayoutSavingLoadingBinding loadingLayout;
    @NonNull
    public final RecyclerView lockedRecyclerView;
    @NonNull
    public final LinearLayout lockedSection;
    @NonNull
    public final LinearLayout recurringLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes 0 observed fields. No variables are bound, so section visibility and list contents
     * are not set through this binding.
     */
    public FinanceFragmentSavingBinding(Object obj, View view, LinearLayout contentLayout, TextView deactivateButton, LinearLayout depositLayout, TextView emptyHint, FinanceLayoutFinanceInactiveBinding emptyLayout, FinanceLayoutSavingLoadingBinding loadingLayout, RecyclerView lockedRecyclerView, LinearLayout lockedSection, LinearLayout recurringLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.deactivateButton = deactivateButton;
        this.depositLayout = depositLayout;
        this.emptyHint = emptyHint;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.lockedRecyclerView = lockedRecyclerView;
        this.lockedSection = lockedSection;
        this.recurringLayout = recurringLayout;
        this.recyclerView = recyclerView;
    }
}
