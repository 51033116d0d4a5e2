/*
 * Abstract binding for the automatic-display item with no view fields and no observed fields.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAutomaticDisplayBinding extends ViewDataBinding {

    public ItemAutomaticDisplayBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
