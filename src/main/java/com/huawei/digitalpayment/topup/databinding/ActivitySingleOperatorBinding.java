/*
 * Plain ViewBinding for a single-operator screen built on a CoordinatorLayout. It keeps an app bar
 * with a toolbar, an included toolbar binding, a radio group of data package tabs and a frame for
 * the package content. There is no factory here, so the caller passes every view in constructor
 * order.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of activity_single_operator: the views its screen looks up, in the order it passes them.
 */
public final class ActivitySingleOperatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A second CoordinatorLayout field, distinct from rootView. The constructor takes both as
     * separate arguments.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout flDataPackageGroup;

    /**
     * A nested binding for an included toolbar layout, so its own views are reached through this
     * object.
     */
    @NonNull
    public final ToolbarDataOpenBinding includeToolbarOpen;

    @NonNull
    public final RadioGroup rgDataPackage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView and coordinatorLayout have the same type, and so do no other adjacent parameters.
     * Swapping those two compiles but changes what getRoot() returns.
     */
    public ActivitySingleOperatorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flDataPackageGroup, @NonNull ToolbarDataOpenBinding includeToolbarOpen, @NonNull RadioGroup rgDataPackage, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.flDataPackageGroup = flDataPackageGroup;
        this.includeToolbarOpen = includeToolbarOpen;
        this.rgDataPackage = rgDataPackage;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootView, not coordinatorLayout.
        return rootView;
    }
}
