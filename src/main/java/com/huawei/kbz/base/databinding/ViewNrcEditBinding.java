/*
 * Abstract binding for an NRC edit layout that exposes no views and observes no fields.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNrcEditBinding extends ViewDataBinding {
    public ViewNrcEditBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
