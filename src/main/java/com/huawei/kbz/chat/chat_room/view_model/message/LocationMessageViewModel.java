/*
 * Sends a location message built from the "lat" and "lng" string params. The UiMessage is fully
 * built before the conversation is looked up; a missing or blocked conversation stops before
 * sending. Otherwise the transport message comes from the inherited createSendMessage, and
 * LocationSendCallback handles the result.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYConversation;

import app.chat.core.ChatUtils;
import app.im.ImManager;

import java.util.Map;

public class LocationMessageViewModel extends BaseMessageViewModel {

    @Override
    public final void sendWithParams(Map<String, Object> params) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(ownerChatInfoId);
        // Content type 25 starts with status 0, where the file and image sends start at 1.
        messageInfo.setMessageContentType(25);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);

        final LocationMessageContent locationMessageContent = new LocationMessageContent();
        // Coordinates are kept as the strings passed in; a non-String value under these keys
        // throws ClassCastException, which this method does not catch.
        locationMessageContent.setLatitude((String) params.get("lat"));
        locationMessageContent.setLongitude((String) params.get("lng"));

        uiMessage.setContent(locationMessageContent);

        CYConversation conversation = ImManager.getInstance().getConversation(ownerChatInfoId, conversationId);
        if (conversation == null) {
            return;
        }

        if (handleBlackConversation(conversation)) {
            return;
        }

        // This class does not override createMessage, so the inherited behaviour builds the
        // transport message.
        conversation.sendMessage(createSendMessage(uiMessage, conversation),
                new LocationSendCallback(this, uiMessage, conversation));
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return LocationMessageContent.class;
    }
}
