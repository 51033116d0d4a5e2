/*
 * Abstract data-binding base for the home footer, exposing no view fields and observing no local
 * fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6HomeFooterBinding extends ViewDataBinding {

    public Homev6HomeFooterBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
