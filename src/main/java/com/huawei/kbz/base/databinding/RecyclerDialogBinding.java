/*
 * Abstract data-binding holder for a dialog layout. It exposes the cancel button, the divider view
 * and the nested title binding as final fields, so callers reach them without looking views up.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final View lineView;
    @NonNull
    public final DialogTitleBinding dialogTitle;

    public RecyclerDialogBinding(Object _bindingComponent, View _root, Button cancelButton, View lineView, DialogTitleBinding dialogTitle) {
        // The 1 given to the superclass is the count of locally observed fields, which is the
        // nested title binding.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.lineView = lineView;
        this.dialogTitle = dialogTitle;
    }

}
