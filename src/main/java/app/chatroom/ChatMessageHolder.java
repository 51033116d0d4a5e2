/*
 * Holds one shared instance, reachable through INSTANCE, with a message list and a single message
 * that any code can set or read.
 */
package app.chatroom;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.List;

public final class ChatMessageHolder {

    public static final ChatMessageHolder INSTANCE = new ChatMessageHolder();

    public List<UiMessage> messageList;

    public UiMessage message;

}
