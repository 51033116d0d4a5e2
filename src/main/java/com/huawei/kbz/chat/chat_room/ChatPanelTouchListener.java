/*
 * Collapses the chat fragment's input panel on every touch of the view it is attached to, and
 * returns false so the touch is not consumed.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.MotionEvent;
import android.view.View;

public final class ChatPanelTouchListener implements View.OnTouchListener {
    private final ChatFragment fragment;

    public ChatPanelTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.binding.inputPanel.collapse();
        return false;
    }
}
