/*
 * Holds the guide screen's seven views as public final fields, so screen code can reach them
 * directly. ActivityValroVexGuideBindingImpl finds each one in the inflated layout and passes it
 * in.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The finance market guide: the background picture and, over it, the banner, the amount limit gauge, the bank grid and the enter and action buttons.
 */
public abstract class ActivityValroVexGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    /**
     * LoanAmountLimitView comes from this module's widget package, not from the platform, so its
     * behaviour is defined there.
     */
    @NonNull
    public final LoanAmountLimitView amountLimitView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView bankRecyclerView;
    @NonNull
    public final CycleViewPager bannerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView enterButton;

    /**
     * Parameters are in alphabetical field order, and the subclass reorders its slots to fit. The
     * 0 passed up means no observable fields are tracked.
     */
    public ActivityValroVexGuideBinding(Object obj, View view, TextView actionButton, LoanAmountLimitView amountLimitView, ImageView backgroundImage, RecyclerView bankRecyclerView, CycleViewPager bannerView, LinearLayout contentLayout, TextView enterButton) {
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.amountLimitView = amountLimitView;
        this.backgroundImage = backgroundImage;
        this.bankRecyclerView = bankRecyclerView;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.enterButton = enterButton;
    }
}
