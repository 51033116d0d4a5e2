/*
 * Sends a local audio file as a voice message. sendWithParams takes the file from the params map
 * and builds a pending MessageInfo and UiMessage. It reads the clip's duration, builds a CYMessage
 * around a CYVoiceVo by hand and gives it to the conversation with an AudioFileSendCallback.
 * createMessage is the other route: it is used when the base class builds or rebuilds a message,
 * and it wraps the encoded content as a custom message. ownerChatInfoId and conversationId must
 * already be set, because they choose the conversation.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.media.MediaMetadataRetriever;

import app.chat.core.ChatUtils;
import app.im.ImManager;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYVoiceVo;

import account.AccountManager;

import java.io.File;
import java.util.Map;

public class AudioFileMessageViewModel extends BaseMessageViewModel {
    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        String digest = uiMessage.getContent().digest();
        // Wraps the content's encoded form as a custom message whose remote type is mapped from
        // the message's local content type, with the digest as its summary text.
        return conversation.createCustomMessage(digest, uiMessage.getContent().encode(), (Config.MessageType.getRemoteIdByLocal(uiMessage.getMessage().getMessageContentType())));
    }

    @Override
    public final int getMessageType() {
        return 22;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return AudioMessageContent.class;
    }

    @Override
    public final void sendWithParams(Map<String, Object> map) {
        File file = (File) map.get("file");
        // A missing or null "file" entry ends the send silently, before any conversation lookup.
        if (file == null) {
            return;
        }
        String ownerChatInfoId = this.ownerChatInfoId;
        String chatInfoId = this.conversationId;
        CYConversation conversation = ImManager.getInstance().getConversation(ownerChatInfoId, chatInfoId);
        // A blocked conversation publishes its name on blackName and stops the send before
        // anything is built.
        if (handleBlackConversation(conversation)) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(ownerChatInfoId);
        messageInfo.setMessageContentType(22);
        // The client id is the random message id parsed as a long, so the generated id must be all
        // digits.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        // Stamped with the device clock, not the server time that createMessageInfo uses.
        messageInfo.setMessageTime(System.currentTimeMillis());

        UiMessage uiMessage = new UiMessage(messageInfo, null);

        AudioMessageContent audioMessageContent = new AudioMessageContent();
        // Duration stays 0 when the retriever cannot open the file or returns no duration; a null
        // or non-numeric value throws inside the try and is swallowed.
        long duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(file.getPath());
            // METADATA_KEY_DURATION is given in milliseconds, so a 3.5 s clip yields "3500" and a
            // voice_time of 3500.
            String value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(value);
        } catch (Exception ignored) {
        } finally {
            try {
                // release runs in finally so the retriever is freed even when reading fails; its
                // own errors are ignored.
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        // The summary comes from an AudioMessageContent with no fields set, so it does not depend
        // on the file.
        String title = audioMessageContent.digest();
        String path = file.getAbsolutePath();
        int voice_time = (int) duration;

        // The message is assembled here instead of through createSendMessage; it is marked as
        // needing a read-back and counted as unread by one.
        MessageVo messageVo = new MessageVo(Config.MessageType.AUDIO.getLocalCode(), Config.MessageType.AUDIO.getCode());
        messageVo.setName(AccountManager.getInstance().getUserName());
        messageVo.setSendId(AccountManager.getInstance().getUserId());
        messageVo.setNeedBack(true);
        messageVo.setUnreadCount(1);
        ChatLogger.logWarnWithTag("CYConversation", "createSendMessage type:" + Config.MessageType.AUDIO.getCode() + " name:" + messageVo.getName());
        CYMessage message = new CYMessage(messageVo);
        File audioFile = new File(path);
        CYVoiceVo voiceVo = new CYVoiceVo();
        voiceVo.setFileName(audioFile.getName());
        voiceVo.setPath(path);
        // The URL is left empty and the local path is recorded, so only the file name, path and
        // duration describe the clip at this point.
        voiceVo.setUrl("");
        voiceVo.setDuration(voice_time);

        message.messageVo.setVoiceVo(voiceVo);
        message.messageVo.setTitle(title);
        // The voice details are also serialised to JSON as the custom extra, so they travel with
        // the message as well as on the voice object.
        message.messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(voiceVo));//添加自定义字段
        uiMessage.getMessage().setCyMessage(message);
        uiMessage.setContent(audioMessageContent);

        // The UiMessage already holds the CYMessage and its content, so the callback receives a
        // fully linked message.
        conversation.sendMessage(message, new AudioFileSendCallback(this, conversation, uiMessage, file));
    }
}
