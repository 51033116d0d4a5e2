/*
 * Holds final references to the account-detail layout's views, including accountInfo, which is a
 * nested binding for an included layout rather than a plain view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A locked saving account: its figures, the deposit button and its transactions under the loading status.
 */
public abstract class FinanceActivityLockedSavingAccountDetailBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout; its views are reached through it, not through this
     * class.
     */
    @NonNull
    public final FinanceLayoutLockedSavingAccountInfoBinding accountInfo;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView depositButton;
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceActivityLockedSavingAccountDetailBinding(Object obj, View view, FinanceLayoutLockedSavingAccountInfoBinding accountInfo, FrameLayout contentLayout, TextView depositButton, RecyclerView recyclerView) {
        // No local observable fields are tracked.
        super(obj, view, 0);
        this.accountInfo = accountInfo;
        this.contentLayout = contentLayout;
        this.depositButton = depositButton;
        this.recyclerView = recyclerView;
    }
}
