package com.huawei.kbz.chat.event;

/** Posted when the IM server has sent a conversation's data again. */
public class ConversationUpdateEvent {
}
