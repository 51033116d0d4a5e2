/*
 * Keeps the banner and pager views as public final fields for screen code.
 * ActivityValroVexBindingImpl supplies them from the inflated layout, and the 0 passed up means no
 * observable fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.huawei.common.widget.banner.CycleViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The finance market: the banner over the pager of loan market pages.
 */
public abstract class ActivityValroVexBinding extends ViewDataBinding {
    @NonNull
    public final CycleViewPager bannerView;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityValroVexBinding(Object obj, View view, CycleViewPager bannerView, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.bannerView = bannerView;
        this.viewPager = viewPager;
    }
}
