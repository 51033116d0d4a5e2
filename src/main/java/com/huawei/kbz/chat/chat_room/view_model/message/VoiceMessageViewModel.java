/*
 * Sends a recorded voice file and converts voice content to and from SDK messages. sendWithParams
 * builds a MessageInfo with a random client id and status 1, then creates the SDK voice message
 * from the file path and duration. It links that message to the MessageInfo and sends it with a
 * VoiceSendCallback holding this model, the conversation, the UiMessage and the file Uri.
 * createMessage prefers the local path over the URL, and updateMessageFromSent replaces the
 * content with the one parsed from the SDK message.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;
import app.im.ImManager;

import java.io.File;
import java.util.Map;

/**
 * Voice message view model, to deal with sending voice messages
 */
public class VoiceMessageViewModel extends BaseMessageViewModel {
    public File file;

    /**
     * Sends a recorded voice file. The file is kept in the public field, and the message is saved
     * and redisplayed through VoiceSendCallback.
     */
    @Override
    public final void sendWithParams(Map<String, Object> args) {
        file = (File) args.get("file");
        // duration must be present in the map, since casting a missing value to int throws
        // NullPointerException; a null file ends the call before any message is built.
        int duration = (int) args.get("duration");
        if (file == null) {
            return;
        }
        // The same Uri path goes into the content and into the SDK message as its source, so the
        // stored path and the sent file agree.
        Uri filePath = Uri.fromFile(file);
        String currentChatInfoId = ownerChatInfoId;
        String currentConversationId = conversationId;
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(currentChatInfoId);
        messageInfo.setMessageContentType(getMessageType());
        // The random id must parse as a long, because it also serves as the client id.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        // This send starts at status 1, where the transfer send starts at 0.
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);

        ImManager imManager = ImManager.getInstance();
        CYConversation conversation = imManager.getConversation(currentChatInfoId, currentConversationId);
        // When handleBlackConversation returns true nothing is sent and the file is left as it is.
        if (handleBlackConversation(conversation)) {
            return;
        }
        VoiceMessageContent content = new VoiceMessageContent();
        content.setDuration(duration);
        content.setPath(filePath.getPath());

        // An empty string is passed for the URL, since only the local path exists here.
        CYMessage cyMessage = conversation.createVoiceMessage(content.digest(), filePath.getPath(), "", duration);
        uiMessage.getMessage().setCyMessage(cyMessage);
        uiMessage.setContent(content);

        conversation.sendMessage(cyMessage, new VoiceSendCallback(this, conversation, uiMessage, filePath));
    }

    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        VoiceMessageContent content = (VoiceMessageContent) uiMessage.getContent();
        // For example, content with an empty path and URL u sends u as both the source and the
        // URL; a non-empty path is used as the source, with the URL passed beside it.
        return conversation.createVoiceMessage(content.digest(),
                TextUtils.isEmpty(content.getPath()) ? content.getUrl() : content.getPath(),
                content.getUrl(), content.getDuration());
    }

    @Override
    public final void updateMessageFromSent(UiMessage uiMessage, CYMessage cyMessage) {
        // The content parsed from the SDK message's custom data replaces the local one, both in
        // the MessageInfo and in the UiMessage.
        VoiceMessageContent content = new Gson().fromJson(cyMessage.getCustomData(),
                new TypeToken<VoiceMessageContent>() {}.getType());
        uiMessage.getMessage().parsingMessageContent(content);
        uiMessage.setContent(content);
    }

    @Override
    public final int getMessageType() {
        return 19;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return VoiceMessageContent.class;
    }
}
