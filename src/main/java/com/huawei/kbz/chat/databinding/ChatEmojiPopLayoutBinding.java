/*
 * Base binding type for an emoji pop-up layout that exposes its emotion layout view; the 0 given
 * to ViewDataBinding means no observable fields are tracked.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ChatEmojiPopLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.huawei.kbz.chat.emoji_react.ReactEmotionLayout emotionLayout;

    public ChatEmojiPopLayoutBinding(Object _bindingComponent, View _root
        , com.huawei.kbz.chat.emoji_react.ReactEmotionLayout emotionLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.emotionLayout = emotionLayout;
    }

}
