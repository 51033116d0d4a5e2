/*
 * Gives typed access to the PIN entry screen's views, all handed in by the caller. getRoot returns
 * the ConstraintLayout that holds them.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.viewlib.view.EnterPinView;

/** View binding of layout/layout_enter_pin_fragment: close, keypad, PIN boxes and forgot-PIN. */
public final class LayoutEnterPinFragmentBinding implements ViewBinding {
    /**
     * Private, so callers reach the layout only through getRoot, typed there as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView enterClose;
    @NonNull
    public final GridView enterKeyboard;
    @NonNull
    public final EnterPinView enterPin;
    @NonNull
    public final TextView forgetPin;

    public LayoutEnterPinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView enterClose,
            @NonNull GridView enterKeyboard, @NonNull EnterPinView enterPin, @NonNull TextView forgetPin) {
        this.rootView = rootView;
        this.enterClose = enterClose;
        this.enterKeyboard = enterKeyboard;
        this.enterPin = enterPin;
        this.forgetPin = forgetPin;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
