/*
 * Keeps final references to the locked-savings list layout's views. They are assigned once in the
 * constructor from views its concrete binding has already found.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The locked saving accounts: the total balance with its show/hide eye, the closed-accounts entry and the account list under the loading status.
 */
public abstract class FinanceActivityLockedSavingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView closedEntry;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView ivBalanceEye;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTotalBalance;

    /**
     * Parameters are in alphabetical field order, which differs from the layout's slot order, so
     * callers must match arguments by name, not by position.
     */
    public FinanceActivityLockedSavingAccountBinding(Object obj, View view, TextView closedEntry, FrameLayout contentLayout, ImageView ivBalanceEye, RecyclerView recyclerView, TextView tvTotalBalance) {
        // No observable fields are tracked, matching a binding with no variables.
        super(obj, view, 0);
        this.closedEntry = closedEntry;
        this.contentLayout = contentLayout;
        this.ivBalanceEye = ivBalanceEye;
        this.recyclerView = recyclerView;
        this.tvTotalBalance = tvTotalBalance;
    }
}
