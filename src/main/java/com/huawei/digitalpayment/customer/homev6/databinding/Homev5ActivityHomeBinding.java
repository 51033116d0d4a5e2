/*
 * Declares the six views of the home activity's data binding: a ViewPager2, two LinearLayouts, two
 * ImageViews and a plain View. Homev5ActivityHomeBindingImpl fills them from the inflated layout.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class Homev5ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView nearbyIcon;

    @NonNull
    public final ImageView tabSelectIcon;

    @NonNull
    public final View leftView;

    @NonNull
    public final LinearLayout navigationLayout;

    @NonNull
    public final LinearLayout tabSelectLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments come in the order nearby icon, tab-select icon, left view, navigation layout,
     * tab-select layout, pager. Swapping the two ImageViews or the two LinearLayouts would compile
     * but bind the wrong views.
     */
    public Homev5ActivityHomeBinding(Object component, View root, ImageView ivNearby, ImageView ivTabSelect,
                                     View viewLeft, LinearLayout llNavigation, LinearLayout llTabSelect, ViewPager2 viewPagerPage) {
        // The 0 declares no observable local fields.
        super(component, root, 0);
        this.nearbyIcon = ivNearby;
        this.tabSelectIcon = ivTabSelect;
        this.leftView = viewLeft;
        this.navigationLayout = llNavigation;
        this.tabSelectLayout = llTabSelect;
        this.viewPager = viewPagerPage;
    }




}
