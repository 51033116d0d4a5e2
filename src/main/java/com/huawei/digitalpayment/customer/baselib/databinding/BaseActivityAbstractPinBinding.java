/*
 * Gives the PIN screen's five views as final fields. Each is set once from the constructor's
 * arguments, in the same order.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

/** Binding of base_activity_abstract_pin, the PIN entry screen. */
public abstract class BaseActivityAbstractPinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final PinInputKeyboard pinInputKeyboard;

    @NonNull
    public final PinInputView pinInputView;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvForgetPin;

    /**
     * The arguments map one-to-one onto the fields by position. Swapping the two TextViews would
     * swap tvError and tvForgetPin without any error.
     */
    public BaseActivityAbstractPinBinding(Object bindingComponent, View root, ImageView ivBack,
            PinInputKeyboard pinInputKeyboard, PinInputView pinInputView, TextView tvError,
            TextView tvForgetPin) {
        // The 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.pinInputKeyboard = pinInputKeyboard;
        this.pinInputView = pinInputView;
        this.tvError = tvError;
        this.tvForgetPin = tvForgetPin;
    }
}
