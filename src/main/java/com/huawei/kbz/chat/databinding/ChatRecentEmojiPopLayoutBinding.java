/*
 * Base binding type for a recent-emoji pop-up layout that exposes no views and tracks no
 * observable fields.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

abstract public class ChatRecentEmojiPopLayoutBinding extends androidx.databinding.ViewDataBinding {

    public ChatRecentEmojiPopLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

}
