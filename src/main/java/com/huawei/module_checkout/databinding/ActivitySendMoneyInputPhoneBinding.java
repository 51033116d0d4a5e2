/*
 * Holds the views of the send-money number screen in final fields that the constructor sets once
 * and nothing reassigns. The constructor does no lookups of its own, so whoever builds it must
 * first find all seven views in the inflated layout. getRoot hands back the LinearLayout root, as
 * ViewBinding requires.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;

/**
 * Views of activity_send_money_input_phone: the number input, scan, next, the banner and the
 * recent transfers with their clear action.
 */
public final class ActivitySendMoneyInputPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CommonInputView phoneInput;
    @NonNull
    public final ImageView ivScan;
    /**
     * Declared as a plain View, so any kind of view in the layout fits here; code that needs
     * button methods must cast it.
     */
    @NonNull
    public final View btnNext;
    @NonNull
    public final CycleViewPager bannerView;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final RecyclerView rvRecent;

    public ActivitySendMoneyInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull CommonInputView phoneInput, @NonNull ImageView ivScan, @NonNull View btnNext, @NonNull CycleViewPager bannerView, @NonNull TextView tvClear, @NonNull RecyclerView rvRecent) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.ivScan = ivScan;
        this.btnNext = btnNext;
        this.bannerView = bannerView;
        this.tvClear = tvClear;
        this.rvRecent = rvRecent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same LinearLayout the constructor received.
        return rootView;
    }
}
