/*
 * Inflates the password input layout straight into a parent and finds its edit text and show/hide
 * icon there, so the parent itself is the binding's root.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.R;

/**
 * The PIN field with its show/hide icon (layout_pwd_input_edit_text, merged into its parent).
 */
public final class LayoutPwdInputEditTextBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView toggleIcon;

    /**
     * Private, so inflate is the only way to build one.
     */
    private LayoutPwdInputEditTextBinding(ViewGroup rootView, EditText editText, ImageView toggleIcon) {
        this.rootView = rootView;
        this.editText = editText;
        this.toggleIcon = toggleIcon;
    }

    @NonNull
    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /**
     * The inflated views are attached to parent, and the ids are then looked up in parent. If
     * parent already holds another view with either id, that earlier view may be found instead, so
     * inflate once per parent.
     */
    @NonNull
    public static LayoutPwdInputEditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.layout_pwd_input_edit_text, parent);
        return new LayoutPwdInputEditTextBinding(parent, parent.findViewById(R.id.pwd_edit_text), parent.findViewById(R.id.pwd_toggle_icon));
    }
}
