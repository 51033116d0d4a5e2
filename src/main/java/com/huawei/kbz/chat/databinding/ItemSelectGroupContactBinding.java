/*
 * Base type for a contact item binding that exposes no child views, only the root handed to
 * ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectGroupContactBinding extends ViewDataBinding {

    public ItemSelectGroupContactBinding(Object bindingComponent,
                                         View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
