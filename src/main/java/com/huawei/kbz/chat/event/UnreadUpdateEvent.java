package com.huawei.kbz.chat.event;

/** Posted with the new total of unread chat messages. */
public class UnreadUpdateEvent {

    private final int unreadCount;

    public UnreadUpdateEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
