/*
 * Sends a local file as a chat message and deletes the local file when its message is deleted.
 * sendWithParams builds a UiMessage with file content. It has the conversation create the
 * transport message from the file's absolute path and length, and hands the send result to
 * FileSendCallback together with this view model, the UiMessage, the conversation and the file.
 * createMessage rebuilds a transport message from stored content, passing its url as both path and
 * url.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;
import app.im.ImManager;

import java.io.File;
import java.util.Map;

public class FileMessageViewModel extends BaseMessageViewModel {

    @Override
    public final void sendWithParams(Map<String, Object> params) {
        // The caller must put a File under the key "file"; without one, nothing is built or sent.
        File file = (File) params.get("file");
        if (file == null) {
            return;
        }

        CYConversation conversation = ImManager.getInstance().getConversation(ownerChatInfoId, conversationId);
        // The block check runs before any message is built, so a blocked conversation gets no
        // UiMessage.
        if (handleBlackConversation(conversation)) {
            return;
        }

        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(ownerChatInfoId);
        messageInfo.setMessageContentType(17);
        // The client id is the random message id parsed as a long, so generateRandomId must yield
        // a decimal number or parseLong throws.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        FileMessageContent fileMessageContent = new FileMessageContent();
        fileMessageContent.setFileSize(file.length());
        fileMessageContent.setFileName(file.getName());
        uiMessage.setContent(fileMessageContent);
        // The length is cast to int here, while the content keeps the full long from
        // file.length().
        CYMessage cyMessage = conversation.createFileMessage(fileMessageContent.digest(), file.getAbsolutePath(),
                "", (int) file.length());
        // The transport message is attached to the UiMessage before sendMessage starts.
        uiMessage.getMessage().setCyMessage(cyMessage);
        conversation.sendMessage(cyMessage, new FileSendCallback(this, uiMessage, conversation, file));
    }


    @Override
    public final CYMessage createMessage(UiMessage o, CYConversation conversation) {
        FileMessageContent fileMessageContent = (FileMessageContent) o.getContent();

        return conversation.createFileMessage(fileMessageContent.digest(), fileMessageContent.getUrl(),
                fileMessageContent.getUrl(), (int) fileMessageContent.getFileSize());
    }

    @Override
    public final void deleteMessageById(UiMessage uiMessage, String messageInfoId) {
        // The base deletion runs first. Content without a file, or a file already gone, ends the
        // method quietly, and any exception, including a failed cast, is only logged.
        super.deleteMessageById(uiMessage, messageInfoId);
        try {
            FileMessageContent fileMessageContent = (FileMessageContent) uiMessage.getContent();
            if (fileMessageContent == null) {
                return;
            }
            File file = fileMessageContent.getFile();
            if (file == null) {
                return;
            }
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    @Override
    public final int getMessageType() {
        return 17;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return FileMessageContent.class;
    }
}
