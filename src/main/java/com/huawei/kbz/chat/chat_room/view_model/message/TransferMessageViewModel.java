/*
 * Builds and sends a transfer message that holds the TransferResp passed in through the argument
 * map. sendWithParams creates a MessageInfo whose random id also serves as the client id and wraps
 * it with the transfer content in a UiMessage. It stops if handleBlackConversation returns true.
 * Otherwise it creates the SDK message, links it to the MessageInfo and sends it with a
 * TransferSendCallback that keeps the response.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;
import app.im.ImManager;

import java.util.Map;

/**
 * transfer message view model
 *
 */
public class TransferMessageViewModel extends BaseMessageViewModel {

    @Override
    public final void sendWithParams(Map<String, Object> args) {
        // The map must hold a TransferResp under the key transferResp; a value of another type
        // fails the cast with a ClassCastException.
        TransferResp transferResp = (TransferResp) args.get("transferResp");
        String currentChatInfoId = ownerChatInfoId;
        String currentConversationId = conversationId;
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(currentChatInfoId);
        messageInfo.setMessageContentType(getMessageType());
        // The random id is parsed as a long, so it must consist of digits or parseLong throws
        // NumberFormatException.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        // Status starts at 0 here, whereas the voice send starts at 1.
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);

        TransferMessageContent content = new TransferMessageContent();
        content.setTransferResp(transferResp);
        uiMessage.setContent(content);

        ImManager imManager = ImManager.getInstance();
        CYConversation conversation = imManager.getConversation(currentChatInfoId, currentConversationId);
        // The conversation is fetched after the message is built, so when handleBlackConversation
        // returns true the prepared message is dropped unsent.
        if (handleBlackConversation(conversation)) {
            return;
        }
        CYMessage cyMessage = createSendMessage(uiMessage, conversation);
        uiMessage.getMessage().setCyMessage(cyMessage);

        conversation.sendMessage(cyMessage, new TransferSendCallback(this, uiMessage, transferResp, conversation));
    }

    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        // The digest and encoded form of the content make up the custom message, and the local
        // content type, 18 from getMessageType, is mapped to its remote id.
        return conversation.createCustomMessage(uiMessage.getContent().digest(),
                uiMessage.getContent().encode(),
                Config.MessageType.getRemoteIdByLocal(uiMessage.getMessage().getMessageContentType()));
    }

    @Override
    public final int getMessageType() {
        return 18;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return TransferMessageContent.class;
    }
}
