/*
 * Orders messages by ascending message time. Equal times return 0, so a stable sort such as
 * Collections.sort keeps those messages in their current order.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.Comparator;

/**
 * message comparator
 */
public final class MessageTimeComparator implements Comparator<UiMessage> {
    @Override
    public int compare(UiMessage message1, UiMessage message2) {
        // Comparing directly avoids the overflow that casting a difference of two long times to
        // int could cause.
        if (message1.getMessage().getMessageTime() > message2.getMessage().getMessageTime()) {
            return 1;
        } else if (message1.getMessage().getMessageTime() < message2.getMessage().getMessageTime()) {
            return -1;
        } else {
            return 0;
        }
    }
}
