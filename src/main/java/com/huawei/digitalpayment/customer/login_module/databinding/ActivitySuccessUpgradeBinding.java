package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_success_upgrade; the screen looks up no views through it.
 */
public abstract class ActivitySuccessUpgradeBinding extends ViewDataBinding {

    public ActivitySuccessUpgradeBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
