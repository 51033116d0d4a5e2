/*
 * Holds a LinearLayout root, a nested title bar binding, and a plain View used as a status bar
 * spacer. All three are set once in the constructor.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the chat tab: its title bar and the status-bar spacer.
 */
public final class ChatListFramentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChatHomeTitleBarBinding titleBar;

    @NonNull
    public final View viewStatusBar;

    /**
     * Stores the three arguments as given. No view is looked up here, so the caller decides which
     * views fill each field.
     */
    public ChatListFramentBinding(@NonNull LinearLayout rootView,
            @NonNull ChatHomeTitleBarBinding titleBar,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
