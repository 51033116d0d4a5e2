/*
 * Abstract data-binding base that receives the six views of the confirm layout from its subclass
 * and keeps them in final fields. The super call hands the binding component and root to the
 * data-binding runtime.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;

/**
 * Base of the activity_zenvo_dex_confirm binding: the views its Impl passes, in that order.
 */
public abstract class ActivityZenvoDexConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    /**
     * The three TextView parameters tvAmount, tvCurrency and tvName come one after another, so
     * swapping two of them still compiles but puts text in the wrong view.
     */
    public ActivityZenvoDexConfirmBinding(Object _bindingComponent, View _root, LoadingButton btnConfirm,
            RoundImageView ivAvatar, RecyclerView recyclerView, TextView tvAmount, TextView tvCurrency,
            TextView tvName) {
        // The 0 is ViewDataBinding's count of locally observed fields, so this base registers no
        // observables that would trigger rebinding.
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
    }
}
