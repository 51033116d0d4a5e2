/*
 * Abstract binding for the login-help dialog; it exposes no views and declares zero observable
 * fields to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginHelpBinding extends ViewDataBinding {

    public DialogLoginHelpBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
