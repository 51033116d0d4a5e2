/*
 * Holds the views of a rounded card layout: a RoundConstraintLayout root and two TextViews, one
 * for the amount and one for the account type. The constructor stores each view once, and getRoot
 * returns the root typed as View.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/** View binding of layout/homev6_fragment_my_balance: the balance amount and its account type. */
public final class Homev6FragmentMyBalanceBinding implements ViewBinding {
    /**
     * The root field is private, so callers reach it only through getRoot. Its
     * RoundConstraintLayout type stays internal to this binding.
     */
    @NonNull
    private final RoundConstraintLayout rootView;
    @NonNull
    public final TextView tvBalanceAmount;
    @NonNull
    public final TextView tvAccountType;

    public Homev6FragmentMyBalanceBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView tvBalanceAmount,
            @NonNull TextView tvAccountType) {
        this.rootView = rootView;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvAccountType = tvAccountType;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
