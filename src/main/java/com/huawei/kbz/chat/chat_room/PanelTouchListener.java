/*
 * On any touch of its view, collapses the chat fragment's input panel and returns false, so the
 * event is not consumed and still reaches the view.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.MotionEvent;
import android.view.View;

public final class PanelTouchListener implements View.OnTouchListener {
    private final ChatFragment fragment;

    public PanelTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.binding.inputPanel.collapse();
        return false;
    }
}
