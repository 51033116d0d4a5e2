/*
 * Finds the check stand's views in an inflated layout and keeps them in final fields.
 * CheckStandFragment calls bind once in onCreateView, then works through titleView, amountView,
 * payButton, paymentMethods, payMethodText and couponNameView.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_checkout.R;

/**
 * Views of checkout_fragment_check_stand: who is paid and how much, the funds sources, the coupon,
 * the way of paying (PIN or biometric), the select box and the pay button.
 */
public final class CheckoutFragmentCheckStandBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView paymentMethods;
    @NonNull
    public final TextView couponNameView;
    @NonNull
    public final TextView payMethodText;
    /**
     * Declared as a plain View, so any type of view with the id cb_select fits.
     */
    @NonNull
    public final View selectButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView amountView;
    /**
     * Declared as a TextView; the fragment only sets its text and its click listener.
     */
    @NonNull
    public final TextView payButton;

    /**
     * The fields are assigned in a different order from the parameter list, but each field takes
     * its own parameter, so the body's order has no effect.
     */
    public CheckoutFragmentCheckStandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView paymentMethods, @NonNull TextView couponNameView, @NonNull TextView payMethodText, @NonNull View selectButton,
                                             @NonNull TextView titleView, @NonNull TextView amountView, @NonNull TextView payButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.payButton = payButton;
        this.paymentMethods = paymentMethods;
        this.couponNameView = couponNameView;
        this.payMethodText = payMethodText;
        this.selectButton = selectButton;
    }

    @NonNull
    public static CheckoutFragmentCheckStandBinding bind(@NonNull View view) {
        // The ids must follow the constructor's order: list, coupon, pay-method label, select box,
        // then title, amount and pay button. Those last three are all TextViews, so swapping their
        // ids still compiles and shows text in the wrong view. The cast requires the layout's root
        // to be a LinearLayout.
        return new CheckoutFragmentCheckStandBinding((LinearLayout) view, view.findViewById(R.id.rv_payment_methods),
                view.findViewById(R.id.tv_coupon_name), view.findViewById(R.id.tv_pay_method), view.findViewById(R.id.cb_select),
                view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_amount), view.findViewById(R.id.btn_pay));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
