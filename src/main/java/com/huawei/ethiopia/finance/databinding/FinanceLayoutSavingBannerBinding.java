/*
 * Holds the CycleViewPager of the banner row, which the Impl subclass maps from the inflated view
 * and passes in.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import com.huawei.common.widget.banner.CycleViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The banner row of a saving product page.
 */
public abstract class FinanceLayoutSavingBannerBinding extends ViewDataBinding {
    @NonNull
    public final CycleViewPager bannerView;

    public FinanceLayoutSavingBannerBinding(Object obj, View view, CycleViewPager bannerView) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.bannerView = bannerView;
    }
}
