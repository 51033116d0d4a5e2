/*
 * Holds typed references to the views of the my-balance activity layout: the root ConstraintLayout
 * and two RoundTextViews. The static inflate method inflates the layout with no parent and checks
 * that each required child id is present, in a fixed order. It then builds the binding, and
 * getRoot hands back that root for the caller to attach.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public final class Homev6ActivityMyBalanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundTextView tvDeposit;

    @NonNull
    public final RoundTextView tvWithdraw;

    public Homev6ActivityMyBalanceBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull RoundTextView roundTextView,
            @NonNull RoundTextView roundTextView2) {
        this.rootLayout = constraintLayout;
        this.tvDeposit = roundTextView;
        this.tvWithdraw = roundTextView2;
    }

    @NonNull
    public static Homev6ActivityMyBalanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false means no parent layout params are applied here,
        // and the caller attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.homev6_activity_my_balance, null, false);
        // i holds the id being checked, so the exception below names the first missing view; if
        // tv_deposit is absent, i still equals R.id.tv_deposit when the throw runs.
        int i = R.id.fragment_balance;
        // The fragment container is only checked for presence and is not kept as a field.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.tv_deposit;
            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(inflate, i);
            if (roundTextView != null) {
                i = R.id.tv_withdraw;
                RoundTextView roundTextView2 = (RoundTextView) ViewBindings.findChildViewById(inflate, i);
                if (roundTextView2 != null) {
                    // The root cast assumes the layout's top-level element is a ConstraintLayout.
                    return new Homev6ActivityMyBalanceBinding((ConstraintLayout) inflate, roundTextView,
                            roundTextView2);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
