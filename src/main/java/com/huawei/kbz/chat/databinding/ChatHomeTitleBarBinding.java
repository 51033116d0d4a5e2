/*
 * Base binding type for the chat_home_title_bar layout, exposing menu and search icons, a red-dot
 * text and the title text. Its static bind binds an existing view against that layout using the
 * app-wide default component.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ChatHomeTitleBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.TextView redDot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public static final int defaultValue = 0;

    public ChatHomeTitleBarBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivMenu
        , android.widget.ImageView ivSearch
        , android.widget.TextView redDot
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.ivMenu = ivMenu;
        this.ivSearch = ivSearch;
        this.redDot = redDot;
        this.title = title;
    }

    /**
     * Unlike a bind that takes a component, this reads DataBindingUtil's default component, which
     * is null unless one was set.
     */
    @NonNull
    public static ChatHomeTitleBarBinding bind(@NonNull View view) {
        return (ChatHomeTitleBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.huawei.kbz.chat.R.layout.chat_home_title_bar);
    }
}
