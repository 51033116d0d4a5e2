/*
 * Inflates activity_request_pin and keeps its eight views as final fields. The constructor is
 * private, so inflate is the only way to build one; getRoot returns the inflated root.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_checkout.R;
import com.huawei.module_checkout.view.CheckOutPinEditText;

/**
 * Views of activity_request_pin: the PIN, the choice of channel, forgot PIN, confirm and close.
 */
public final class ActivityRequestPinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RadioGroup typeOptions;
    @NonNull
    public final RadioButton defaultTypeOption;
    @NonNull
    public final RadioButton otherTypeOption;
    @NonNull
    public final CheckOutPinEditText pinInput;
    @NonNull
    public final TextView tvForgotPin;
    /**
     * The field is a plain View, so the layout may use any widget for the confirm button, and
     * callers can only use View methods on it.
     */
    @NonNull
    public final View btnConfirm;

    private ActivityRequestPinBinding(@NonNull LinearLayout contentLayout, @NonNull ImageView ivClose, @NonNull RadioGroup typeOptions, @NonNull RadioButton defaultTypeOption, @NonNull RadioButton otherTypeOption, @NonNull CheckOutPinEditText pinInput, @NonNull TextView tvForgotPin, @NonNull View btnConfirm) {
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.typeOptions = typeOptions;
        this.defaultTypeOption = defaultTypeOption;
        this.otherTypeOption = otherTypeOption;
        this.pinInput = pinInput;
        this.tvForgotPin = tvForgotPin;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static ActivityRequestPinBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add getRoot
        // to a window or parent itself.
        View view = inflater.inflate(R.layout.activity_request_pin, null, false);
        // The cast needs the layout's root to be a LinearLayout. A view of the wrong type fails
        // here with a ClassCastException, and an id missing from the layout gives null despite
        // @NonNull.
        return new ActivityRequestPinBinding((LinearLayout) view, view.findViewById(R.id.iv_close), view.findViewById(R.id.type_options),
                view.findViewById(R.id.default_type_option), view.findViewById(R.id.other_type_option), view.findViewById(R.id.pin_input),
                view.findViewById(R.id.tv_forgot_pin), view.findViewById(R.id.btn_confirm));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // contentLayout is the inflated root itself, so every call returns the same object.
        return contentLayout;
    }
}
