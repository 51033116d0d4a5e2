/*
 * Base data-binding type for the request-money details layout; it exposes no child views and
 * tracks no observable fields, only the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatActivityRequestMoneyDetailsBinding extends ViewDataBinding {
    public ChatActivityRequestMoneyDetailsBinding(
        Object _bindingComponent,
        View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
