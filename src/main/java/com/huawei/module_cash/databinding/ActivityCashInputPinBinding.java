/*
 * Holds the views of the PIN entry screen of a cash payment: the amount and currency texts, a PIN
 * field, an on-screen keyboard view, a close icon and a background view. The constructor only
 * stores the references it is given.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.view.CheckOutPinEditText;

/**
 * View binding of activity_cash_input_pin: the views its screen looks up, in the order it passes them.
 */
public final class ActivityCashInputPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    /**
     * The PIN field type comes from the checkout module, so this module needs that module at
     * compile time.
     */
    @NonNull
    public final CheckOutPinEditText editPin;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * Arguments follow the field order. Swapping two views of the same type, such as tvAmount and
     * tvCurrency, would still compile but would show each text in the other's place.
     */
    public ActivityCashInputPinBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull CheckOutPinEditText editPin, @NonNull ImageView ivClose, @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.editPin = editPin;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
