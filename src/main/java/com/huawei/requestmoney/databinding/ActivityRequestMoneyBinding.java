/*
 * Wraps an already-inflated activity_request_money root and looks up the sent count, the tab
 * layout, the ViewPager2 of pages and the create button by id, once, in the private constructor.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.requestmoney.R;

/**
 * View binding of activity_request_money: the sent count, the sent/received tabs and their pages,
 * and the button that creates a request.
 */
public final class ActivityRequestMoneyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvSent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final Button btnCreate;

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    private ActivityRequestMoneyBinding(@NonNull View root) {
        rootView = (LinearLayout) root;
        tvSent = root.findViewById(R.id.tvSent);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        btnCreate = root.findViewById(R.id.btn_create);
    }

    @NonNull
    public static ActivityRequestMoneyBinding bind(@NonNull View root) {
        return new ActivityRequestMoneyBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
