/*
 * Keeps final references to the product-detail views. Two of them, bannerLayout and productLayout,
 * are nested bindings of included layouts rather than views.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A locked saving product: its head, the banner, the deposit button and the customer's accounts of it under the loading status.
 */
public abstract class FinanceActivityLockedSavingProductDetailBinding extends ViewDataBinding {
    /**
     * The included layout's binding; its views are reached through it.
     */
    @NonNull
    public final FinanceLayoutSavingBannerBinding bannerLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView depositButton;
    /**
     * Also a nested binding, for the product head.
     */
    @NonNull
    public final FinanceLayoutLockedSavingProductBinding productLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceActivityLockedSavingProductDetailBinding(Object obj, View view, FinanceLayoutSavingBannerBinding bannerLayout, FrameLayout contentLayout, TextView depositButton, FinanceLayoutLockedSavingProductBinding productLayout, RecyclerView recyclerView) {
        // 0 local observable fields, so this binding observes nothing.
        super(obj, view, 0);
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.depositButton = depositButton;
        this.productLayout = productLayout;
        this.recyclerView = recyclerView;
    }
}
