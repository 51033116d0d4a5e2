/*
 * Pairs a LinearLayout root with the nested binding of its title bar, both passed in by the
 * caller.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the forward target list: its title bar.
 */
public final class ChatForwardListFramentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding, so the title bar's own views are reached through its fields.
     */
    @NonNull
    public final ChatForwardTitleBarBinding titleBar;

    public ChatForwardListFramentBinding(@NonNull LinearLayout rootView, @NonNull ChatForwardTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
