package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_verify_pin_dispatcher, the PIN dispatcher's empty page; it binds no views.
 */
public abstract class ActivityVerifyPinDispatcherBinding extends ViewDataBinding {

    public ActivityVerifyPinDispatcherBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
