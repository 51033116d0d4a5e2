/*
 * Wraps a LinearLayout strip and the dot view inside it. The constructor is private, so bind is
 * the only way to build one.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.R;

/**
 * View-binding holder for the chat list's top strip (toolbar in fragment_chat_connect): the dot
 * that marks new contacts.
 */
public final class ChatConnectToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View newContactDot;

    private ChatConnectToolbarBinding(@NonNull LinearLayout rootView, @NonNull View newContactDot) {
        this.rootView = rootView;
        this.newContactDot = newContactDot;
    }

    /**
     * Casts the given view to LinearLayout, which throws ClassCastException for any other type. It
     * then finds the dot by R.id.new_contact_dot beneath that view.
     */
    @NonNull
    public static ChatConnectToolbarBinding bind(@NonNull View view) {
        return new ChatConnectToolbarBinding((LinearLayout) view, view.findViewById(R.id.new_contact_dot));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
