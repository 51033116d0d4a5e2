/*
 * Same ascending order by message time as MessageTimeComparator. Equal times compare as 0, so
 * their order is left to the sort that uses this comparator.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.Comparator;

public final class MessageTimeOrderComparator implements Comparator<UiMessage> {
    @Override
    public int compare(UiMessage message1, UiMessage message2) {
        if (message1.getMessage().getMessageTime() > message2.getMessage().getMessageTime()) {
            return 1;
        } else if (message1.getMessage().getMessageTime() < message2.getMessage().getMessageTime()) {
            return -1;
        } else {
            return 0;
        }
    }
}
