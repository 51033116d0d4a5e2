/*
 * Orders messages by message time, earliest first, using Long.compare on the two timestamps.
 */
package app.chat.listener;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.Comparator;

public final class MessageTimeComparator implements Comparator<UiMessage> {

    @Override
    public int compare(UiMessage msg1, UiMessage msg2) {
        return Long.compare(msg1.getMessage().getMessageTime(), msg2.getMessage().getMessageTime());
    }
}
