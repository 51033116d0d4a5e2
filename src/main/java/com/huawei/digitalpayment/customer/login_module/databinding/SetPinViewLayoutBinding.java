/*
 * Binds an already inflated set_pin_view_layout tree: bind casts the given view to the FrameLayout
 * root and looks up b and c by id beneath it.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.login_module.R;

/** View binding of layout/set_pin_view_layout: b is the hidden PIN field, c the row of boxes. */
public final class SetPinViewLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EditText b;
    @NonNull
    public final LinearLayout c;

    /**
     * Both ids must be under rootView, because findViewById returns null otherwise and would leave
     * b or c null.
     */
    private SetPinViewLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.b = rootView.findViewById(R.id.set_pin_input);
        this.c = rootView.findViewById(R.id.set_pin_boxes);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetPinViewLayoutBinding bind(@NonNull View view) {
        // Throws ClassCastException if view is not a FrameLayout. Nothing is inflated here.
        return new SetPinViewLayoutBinding((FrameLayout) view);
    }
}
