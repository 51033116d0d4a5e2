/*
 * Declares the home fragment binding's views. The header and footer layouts are included and
 * exposed as their own bindings; the rest are an HFRecyclerView, a SmartRefreshLayout, a
 * MarqueeTextView, a status bar View and a StatusView.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView;
import com.huawei.digitalpayment.customer.homev6.widget.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class Homev5FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Homev6HomeFooterBinding footerBinding;

    @NonNull
    public final Homev6HomeHeaderBinding headerBinding;

    @NonNull
    public final HFRecyclerView homeRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MarqueeTextView postMarquee;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final StatusView statusView;

    /**
     * Takes the footer before the header, the reverse of the field order.
     * Homev5FragmentHomeBindingImpl passes slot 4 and then slot 3 to match.
     */
    public Homev5FragmentHomeBinding(Object component, View root, Homev6HomeFooterBinding layoutFooterRefresh,
                                     Homev6HomeHeaderBinding layoutHeaderRefresh, HFRecyclerView rvHome,
                                     SmartRefreshLayout refreshLayout, MarqueeTextView tvPostHorizontal, View viewStatusBar,
                                     StatusView statusView) {
        // Declares two observable local fields, one per included binding. The implementation's
        // onFieldChange handles them as ids 0 and 1.
        super(component, root, 2);
        this.footerBinding = layoutFooterRefresh;
        this.headerBinding = layoutHeaderRefresh;
        this.homeRecycler = rvHome;
        this.refreshLayout = refreshLayout;
        this.postMarquee = tvPostHorizontal;
        this.viewStatusBar = viewStatusBar;
        this.statusView = statusView;
    }


}
