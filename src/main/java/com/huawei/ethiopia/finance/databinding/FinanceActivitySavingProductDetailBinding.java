/*
 * Keeps final references to the saving-detail views. serviceLayout is a nested binding of an
 * included layout, and transactionList is an HFRecyclerView rather than a plain list.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * A flexible saving product: the service banners, deposit and withdraw, and the transactions
 * under the loading status.
 */
public abstract class FinanceActivitySavingProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView depositButton;
    /**
     * A nested binding; the service layout's views are reached through it.
     */
    @NonNull
    public final FinanceLayoutSavingServiceBinding serviceLayout;
    /**
     * Typed as HFRecyclerView, so the concrete binding's cast needs that class or a subclass in
     * the layout.
     */
    @NonNull
    public final HFRecyclerView transactionList;
    @NonNull
    public final TextView withdrawButton;

    public FinanceActivitySavingProductDetailBinding(Object obj, View view, FrameLayout contentLayout, TextView depositButton, FinanceLayoutSavingServiceBinding serviceLayout, HFRecyclerView transactionList, TextView withdrawButton) {
        // 0 means no local observable fields are tracked.
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.depositButton = depositButton;
        this.serviceLayout = serviceLayout;
        this.transactionList = transactionList;
        this.withdrawButton = withdrawButton;
    }
}
