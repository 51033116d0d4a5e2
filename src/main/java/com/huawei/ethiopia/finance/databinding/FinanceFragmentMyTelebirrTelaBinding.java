/*
 * Holds final handles to the my loans page's two tab labels and pager, found by a subclass and
 * assigned once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * My loans: the active/closed tabs over the contracts pager.
 */
public abstract class FinanceFragmentMyTelebirrTelaBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvClosed;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Passes 0 observed fields. No variables are bound, so tab and pager state is not set through
     * this binding.
     */
    public FinanceFragmentMyTelebirrTelaBinding(Object obj, View view, TextView tvActive, TextView tvClosed, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.tvActive = tvActive;
        this.tvClosed = tvClosed;
        this.viewPager = viewPager;
    }
}
