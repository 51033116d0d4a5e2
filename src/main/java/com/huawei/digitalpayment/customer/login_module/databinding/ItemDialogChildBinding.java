/*
 * Abstract binding for a child item row; it exposes only the function-name TextView and declares
 * zero observable fields to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogChildBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFunctionName;

    public ItemDialogChildBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.tvFunctionName = textView;
    }
}
