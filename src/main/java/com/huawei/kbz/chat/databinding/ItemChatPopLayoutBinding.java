/*
 * Base binding type for a pop-up menu item layout that exposes no views and observes no fields.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

abstract public class ItemChatPopLayoutBinding extends androidx.databinding.ViewDataBinding {

    public ItemChatPopLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

}
