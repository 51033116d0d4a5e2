/*
 * Gives the first-run guide its pager and its skip and start texts. The FrameLayout root is
 * inflated without a parent and its three children are looked up by id in the constructor.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.huawei.module_basic_ui.R;

/** View binding of layout/activity_guide. */
public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewPager guidePager;
    @NonNull
    public final TextView guideSkip;
    @NonNull
    public final TextView guideStart;

    /**
     * All three lookups search the inflated tree once; the fields never change afterwards.
     */
    private ActivityGuideBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.guidePager = rootView.findViewById(R.id.guide_pager);
        this.guideSkip = rootView.findViewById(R.id.guide_skip);
        this.guideStart = rootView.findViewById(R.id.guide_start);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The root must be a FrameLayout, or this cast throws; the caller attaches the root itself
        // through setContentView.
        return new ActivityGuideBinding((FrameLayout) inflater.inflate(R.layout.activity_guide, null, false));
    }
}
