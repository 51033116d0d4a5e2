package com.huawei.kbz.chat.event;

/** Posted to add a system line (such as "chat closed") to the open chat at the given time. */
public class SystemMessageEvent {

    private final String messageContent;
    private final long messageTime;

    public SystemMessageEvent(String messageContent, long messageTime) {
        this.messageContent = messageContent;
        this.messageTime = messageTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMessageTime() {
        return messageTime;
    }
}
