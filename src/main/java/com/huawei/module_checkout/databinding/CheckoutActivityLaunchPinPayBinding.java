/*
 * Finds the amount text and the PIN field inside an inflated view and keeps them, with the root,
 * in final fields. The constructor is private, so bind is the only way to get an instance.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_checkout.R;

/**
 * View binding of checkout_activity_launch_pin_pay: the amount to pay and the PIN field.
 */
public final class CheckoutActivityLaunchPinPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final EditText pinInput;

    private CheckoutActivityLaunchPinPayBinding(@NonNull View root) {
        // The root must be a LinearLayout; any other root type makes bind throw
        // ClassCastException.
        rootView = (LinearLayout) root;
        // findViewById searches the root and its descendants; an id that is absent leaves the
        // field null.
        tvAmount = root.findViewById(R.id.tvAmount);
        pinInput = root.findViewById(R.id.pin_input);
    }

    @NonNull
    public static CheckoutActivityLaunchPinPayBinding bind(@NonNull View root) {
        return new CheckoutActivityLaunchPinPayBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
