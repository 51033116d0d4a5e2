package com.huawei.kbz.chat.chat_room;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns auto-scroll on when the list comes to rest at the bottom, and off when it rests elsewhere.
 */
public final class ScrollToBottomListener extends RecyclerView.OnScrollListener {

    public final ChatFragment fragment;

    public ScrollToBottomListener(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // canScrollVertically(1) is false when no content is left below. This is checked only once
        // scrolling goes idle, so the flag never changes mid-fling.
        if (!recyclerView.canScrollVertically(1)) {
            fragment.autoScroll = true;
        } else {
            fragment.autoScroll = false;
        }
    }
}
