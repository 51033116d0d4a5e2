/*
 * Base binding type for a title bar layout, holding back and search icons, a red-dot text and the
 * title text. The static bind asks the data-binding library to bind an existing view against
 * chat_forward_title_bar and casts the result to this type.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ChatForwardTitleBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.TextView redDot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public static final int defaultValue = 0;

    public ChatForwardTitleBarBinding(Object _bindingComponent, View _root
        , android.widget.ImageView imageBack
        , android.widget.ImageView ivSearch
        , android.widget.TextView redDot
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.imageBack = imageBack;
        this.ivSearch = ivSearch;
        this.redDot = redDot;
        this.title = title;
    }

    /**
     * The component is passed through untyped; a result of another binding class would make the
     * cast throw ClassCastException.
     */
    @NonNull
    public static ChatForwardTitleBarBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ChatForwardTitleBarBinding) bind(component, view, com.huawei.kbz.chat.R.layout.chat_forward_title_bar);
    }
}
