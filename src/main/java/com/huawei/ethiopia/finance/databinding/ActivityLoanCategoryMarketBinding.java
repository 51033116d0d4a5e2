package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The loan categories of the market: the category menu over the content the loading status covers.
 */
public abstract class ActivityLoanCategoryMarketBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView menuRecyclerView;

    public ActivityLoanCategoryMarketBinding(Object obj, View view, FrameLayout contentLayout, RecyclerView menuRecyclerView) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.menuRecyclerView = menuRecyclerView;
    }
}
