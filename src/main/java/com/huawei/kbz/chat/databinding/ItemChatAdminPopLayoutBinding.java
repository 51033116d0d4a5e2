package com.huawei.kbz.chat.databinding;

import android.view.View;

/**
 * Declares no view fields; callers reach the views only through the root.
 */
abstract public class ItemChatAdminPopLayoutBinding extends androidx.databinding.ViewDataBinding {

    public ItemChatAdminPopLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

}
