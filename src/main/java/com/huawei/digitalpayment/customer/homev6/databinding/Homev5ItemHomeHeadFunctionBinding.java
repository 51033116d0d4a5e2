/*
 * Binding for the home head function item layout, with no view references and no observed fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public abstract class Homev5ItemHomeHeadFunctionBinding extends androidx.databinding.ViewDataBinding {

    public Homev5ItemHomeHeadFunctionBinding(
        Object _bindingComponent,
        View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
