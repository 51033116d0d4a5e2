package com.huawei.module_checkout.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * Views of fragment_in_app_pay_method: back, next and the list (the title is looked up but not kept).
 */
public final class FragmentInAppPayMethodBinding implements ViewBinding {
    @NonNull
    public final RoundConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LoadingButton lbNext;
    @NonNull
    public final RecyclerView rvList;

    public FragmentInAppPayMethodBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LoadingButton lbNext, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lbNext = lbNext;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public RoundConstraintLayout getRoot() {
        return rootView;
    }
}
