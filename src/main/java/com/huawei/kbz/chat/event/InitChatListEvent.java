package com.huawei.kbz.chat.event;

/** Posted (sticky) when the IM connection is up: the chat list loads its conversations. */
public class InitChatListEvent {
}
