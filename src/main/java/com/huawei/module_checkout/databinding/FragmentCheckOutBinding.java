/*
 * Holds the views of the PIN sheet in final fields: the PIN field, the on-screen keyboard, the
 * close icon, the pay-method row and the texts for title, subtitle, display item, amount and
 * currency. The constructor only stores what it is handed, and getRoot returns the
 * ConstraintLayout root.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.view.CheckOutPinEditText;

/**
 * View binding of fragment_check_out: the views its screen looks up, in the order it passes them.
 */
public final class FragmentCheckOutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckOutPinEditText editPin;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPayMethod;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvCurrencyPre;

    @NonNull
    public final TextView tvDisplayItem;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * The six TextView parameters, tvAmount through tvTitle, come one after another; swapping any
     * two still compiles but shows text in the wrong view, so callers must keep this order.
     */
    public FragmentCheckOutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckOutPinEditText editPin, @NonNull ImageView ivClose, @NonNull LinearLayout llPayMethod, @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyPre, @NonNull TextView tvDisplayItem, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.editPin = editPin;
        this.ivClose = ivClose;
        this.llPayMethod = llPayMethod;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyPre = tvCurrencyPre;
        this.tvDisplayItem = tvDisplayItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Typed as View, so code that needs ConstraintLayout methods reads the rootView field
        // instead.
        return rootView;
    }
}
