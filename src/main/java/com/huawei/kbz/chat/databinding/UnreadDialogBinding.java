/*
 * Base binding for a dialog layout that exposes no child view fields, only the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UnreadDialogBinding extends ViewDataBinding {

    public UnreadDialogBinding(Object bindingComponent,
                               View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
