/*
 * Sends a text edit as its own message type. sendWithParams takes the text from the map and passes
 * it to sendEditMessage. That method builds the record through createMessageInfo, keeps the raw
 * text as the custom extra and sends the message. createMessage returns null, so the message comes
 * from the base class's custom-message fallback. The send callbacks save and publish the result
 * much as the base class does, but without its retry branch or error notices.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import app.chat.core.ChatUtils;
import app.im.ImManager;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.EditMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.Map;

/**
 * 发送编辑消息
 */
public class EditMessageViewModel extends BaseMessageViewModel {

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return EditMessageContent.class;
    }

    @Override
    public final int getMessageType() {
        return 26;
    }

    @Override
    public final void sendWithParams(Map<String, Object> map) {
        try {
            String content = (String) map.get("content");
            // Null or empty text ends the send quietly; any exception, such as a non-string value,
            // is only logged.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            sendEditMessage(content,ownerChatInfoId,conversationId);
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        // Null makes createSendMessage use the generic custom message built from the content's
        // encoded form and remote type.
        return null;
    }

    public final void sendEditMessage(String content, String ownerChatInfoId, String chatInfoId) {
        EditMessageContent editMessageContent = new EditMessageContent();
        editMessageContent.setContent(content);
        MessageInfo messageInfo = createMessageInfo(ownerChatInfoId, editMessageContent);
        // The raw text is also kept as the custom extra, next to the content that
        // createMessageInfo parsed into the record.
        messageInfo.setCustomExtra(content);

        UiMessage uiMessage = new UiMessage(messageInfo, null);
        uiMessage.setContent(editMessageContent);
        ImManager imManager = ImManager.getInstance();
        CYConversation conversation;
        conversation = imManager.getConversation(ownerChatInfoId, chatInfoId);
        // A blocked conversation publishes its name on blackName and stops here.
        if (handleBlackConversation(conversation)) {
            return;
        }
        // Follows the base rule, so a remote type below 1000 yields null here.
        CYMessage message = createSendMessage(uiMessage, conversation);
        conversation.sendMessage(message, new CYConversation.ISendMessageCallback() {
            @Override
            public void onSuccess(long l, CYMessage message) {
                // Success takes its values only from updateFromClient before the row is saved and
                // published.
                uiMessage.updateFromClient(message);
                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }

            @Override
            public void onError(CYMessage message, int errCode, String errMsg) {
                uiMessage.getMessage().setMessageStatus(2);
                if (message.getMessageId() != 0) {
                    uiMessage.getMessage().setMessageClientId(message.getMessageId());
                }
                // The failure keeps the send time as reported, with no server-time fallback, and
                // is saved and published with status 2.
                uiMessage.getMessage().setMessageTime(message.getSendTime());
                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }

            @Override
            public void onAttached(CYMessage message) {
                // Posted only once getAttachedLiveData has created the field.
                if (attachedLiveData != null) {
                    ChatUtils.runOnMainThread(() -> attachedLiveData.setValue(uiMessage));
                }
            }
        });
    }
}
