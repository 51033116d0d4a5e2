/*
 * Sends plain text through the base view model and builds each SDK message as a text message from
 * the stored content string. createMessage and createRetryMessage produce the same message, so a
 * retry resends the saved text unchanged.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

/**
 * Text message view model
 */
public class TextMessageViewModel extends BaseMessageViewModel {

    @Override
    public final void sendMessageContent(MessageContent content, CYConversation conversation, String chatId) {
        // Delegates fully to the base class; being final, it cannot be changed by a subclass.
        super.sendMessageContent(content, conversation, chatId);
    }

    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        // The second argument is an empty string both on the first send and on retry.
        return conversation.createTxtSendMessage(uiMessage.getMessage().getMessageContent(), "");
    }

    @Override
    public final CYMessage createRetryMessage(UiMessage uiMessage, CYConversation conversation) {
        return conversation.createTxtSendMessage(uiMessage.getMessage().getMessageContent(), "");
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return TextMessageContent.class;
    }
}
