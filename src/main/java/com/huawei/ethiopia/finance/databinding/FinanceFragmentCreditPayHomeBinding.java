/*
 * Holds final handles to the credit pay page's views: the tab strip with its two buttons and
 * labels, the pager, the content frame and the inactive card. A subclass finds them and assigns
 * each once. The inactive card is a child binding of an included layout rather than a view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The credit pay (overdraft) page: the active/closed tabs over the contracts pager, or the inactive card.
 */
public abstract class FinanceFragmentCreditPayHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FinanceLayoutFinanceInactiveBinding inactiveLayout;
    @NonNull
    public final LinearLayout primaryButton;
    @NonNull
    public final LinearLayout secondaryButton;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvClosed;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Passes 0 observed fields. The page binds no variables, so tab and pager state is not set
     * through this binding.
     */
    public FinanceFragmentCreditPayHomeBinding(Object obj, View view, FrameLayout contentLayout, FinanceLayoutFinanceInactiveBinding inactiveLayout, LinearLayout primaryButton, LinearLayout secondaryButton, LinearLayout tabLayout, TextView tvActive, TextView tvClosed, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.inactiveLayout = inactiveLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tabLayout = tabLayout;
        this.tvActive = tvActive;
        this.tvClosed = tvClosed;
        this.viewPager = viewPager;
    }
}
