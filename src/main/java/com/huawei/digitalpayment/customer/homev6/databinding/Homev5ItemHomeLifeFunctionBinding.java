/*
 * Base binding for a home life-function item layout; it exposes no views and tracks no observable
 * fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev5ItemHomeLifeFunctionBinding extends ViewDataBinding {
    public Homev5ItemHomeLifeFunctionBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
