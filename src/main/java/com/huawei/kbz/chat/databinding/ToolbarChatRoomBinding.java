/*
 * Groups the views of the chat room toolbar as final fields, with the Toolbar itself as root, so
 * the chat screen can reach the title, the status texts, the avatar and the two icons through one
 * object.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;

/**
 * View-binding holder of the chat room toolbar. Argument order must match the parameter list.
 */
public final class ToolbarChatRoomBinding implements ViewBinding {

    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final TextView chatInputMark;

    @NonNull
    public final TextView chatOnline;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final RoundImageView ivAvatar;

    /**
     * Three TextViews and then two ImageViews sit side by side, so the compiler cannot catch a
     * swap among them; each argument is stored unchanged in its namesake field.
     */
    public ToolbarChatRoomBinding(@NonNull Toolbar rootView, @NonNull TextView chatInputMark, @NonNull TextView chatOnline, @NonNull TextView chatTitle, @NonNull ImageView imageBack, @NonNull ImageView imageRight, @NonNull RoundImageView ivAvatar) {
        this.rootView = rootView;
        this.chatInputMark = chatInputMark;
        this.chatOnline = chatOnline;
        this.chatTitle = chatTitle;
        this.imageBack = imageBack;
        this.imageRight = imageRight;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
