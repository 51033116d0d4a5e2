package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.chat.databinding.ToolbarChatRoomBinding;

/**
 * View-binding holder of the chat room: status bar and toolbar around the chat fragment. Argument order must match the parameter list.
 */
public final class FragmentContainerActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ToolbarChatRoomBinding toolbar;

    public FragmentContainerActivityBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull ToolbarChatRoomBinding toolbar) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
