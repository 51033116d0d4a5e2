/*
 * Abstract binding for the unlink dialog that holds its cancel and unlink text views; the
 * constructor passes 0 to ViewDataBinding because no observable fields are tracked.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlinkBankAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvUnlink;

    public DialogUnlinkBankAccountBinding(Object bindingComponent, View root, TextView tvCancel, TextView tvUnlink) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvUnlink = tvUnlink;
    }
}
