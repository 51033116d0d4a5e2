package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

/**
 * The banner row of the payment and apps tabs: a spacer above the banner pager.
 */
public abstract class Homev6ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final View bannerContainer;

    @NonNull
    public final CycleViewPager cycleViewPager;

    public Homev6ItemBannerBinding(Object _bindingComponent, View _root, View bannerContainer, CycleViewPager cycleViewPager) {
        super(_bindingComponent, _root, 0);
        this.bannerContainer = bannerContainer;
        this.cycleViewPager = cycleViewPager;
    }
}
