/*
 * Holds the CycleViewPager of a banner layout as a non-null field. The base is told of 0
 * observable fields, so only view references live here.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class Homev5ItemLifeBannerBinding extends ViewDataBinding {

    @NonNull
    public final CycleViewPager cycleViewPager;

    public Homev5ItemLifeBannerBinding(Object _bindingComponent, View _root, CycleViewPager cycleViewPager) {
        super(_bindingComponent, _root, 0);
        this.cycleViewPager = cycleViewPager;
    }
}
