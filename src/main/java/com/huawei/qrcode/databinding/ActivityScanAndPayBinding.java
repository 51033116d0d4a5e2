package com.huawei.qrcode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of activity_scan_and_pay: the views its screen looks up, in the order it passes them.
 */
public final class ActivityScanAndPayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ViewPager viewPager;

    public ActivityScanAndPayBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ivBack, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
