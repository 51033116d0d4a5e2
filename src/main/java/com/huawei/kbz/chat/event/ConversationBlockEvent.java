package com.huawei.kbz.chat.event;

/** Posted when the IM server refuses the conversation (no user id for it). */
public class ConversationBlockEvent {
}
