/*
 * Scrolls the chat fragment's list to its last item with zero offset; an empty adapter gives
 * position -1, and nothing happens.
 */
package com.huawei.kbz.chat.chat_room;

public final class ScrollToBottomTask implements Runnable {
    private final ChatFragment fragment;

    public ScrollToBottomTask(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int position = fragment.adapter.getItemCount() - 1;
        if (position >= 0) {
            fragment.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
