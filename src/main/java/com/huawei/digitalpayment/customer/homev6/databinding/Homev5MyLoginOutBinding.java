/*
 * Base binding for a logout layout; it exposes no view fields, tracks 0 observable fields and
 * defines sDefaultValue as 0.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev5MyLoginOutBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public Homev5MyLoginOutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
