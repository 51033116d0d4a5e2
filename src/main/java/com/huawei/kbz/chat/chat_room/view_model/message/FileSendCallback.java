/*
 * Tracks one generic file send through the SDK callbacks. The attach event saves the message with
 * the SDK id and redraws it. The error and success events update status, time and id, then save
 * and redraw. On success the source file is measured and then deleted, and the content parsed from
 * the custom data is given that size. The fields are final and set once; file may be null, in
 * which case onSuccess records a size of 0 and deletes nothing.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

import java.io.File;

/**
 * File send callback
 *
 */
public final class FileSendCallback implements CYConversation.ISendMessageCallback{
    /**
     * Current message view model
     */
    public final FileMessageViewModel model;
    /**
     * Current conversation
     */
    public final CYConversation conversation;
    /**
     * Current message
     */
    public final UiMessage message;
    /**
     * Current file
     */
    public final File file;

    public FileSendCallback(FileMessageViewModel chatViewModel,
                            UiMessage uiMessage,
                            CYConversation conversation,
                            File file) {
        this.model = chatViewModel;
        this.message = uiMessage;
        this.conversation = conversation;
        this.file = file;
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        // Nothing is saved or redrawn when attachedLiveData is null; the client id is then only
        // set by onError or onSuccess.
        if (model.attachedLiveData != null) {
            // The SDK id is written before the save, so the row stored on attach already carries
            // it.
            message.getMessage().setMessageClientId(cyMessage.getMessageId());
            ChatRepository chatRepository = ChatRepository.Holder.INSTANCE;
            chatRepository.saveMessage(message, conversation.getCid());
            ChatUtils.runOnMainThread(() -> model.notifyMessageChanged(message));
        }
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        // The numeric error code i is logged, not the text s.
        ChatLogger.logErrorWithTag("FileMessageViewModel", "sendFileMessage onError: " + i);
        message.getMessage().setMessageStatus(2);
        // Zero means no id was assigned, so the existing client id stays.
        if (cyMessage.getMessageId() != 0) {
            message.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatRepository rep = ChatRepository.Holder.INSTANCE;
        rep.saveMessage(message, conversation.getCid());
        model.notifyMessageChanged(message);
    }

    @Override
    public final void onSuccess(long l, CYMessage cyMessage) {
        ChatLogger.logErrorWithTag("FileMessageViewModel", "sendFileMessage onSuccess: ");
        // Read the size before the source file is removed
        long fileSize = file != null ? file.length() : 0L;
        // Deletion happens only on success; onError does not touch the file.
        if (file != null && file.exists()) {
            // 删除源文件
            file.delete();
        }
        Gson gson = new Gson();
        // For example, a 2048-byte file gives fileSize 2048 before deletion, while file.length()
        // at this point would return 0, so the value read earlier is the one used.
        FileMessageContent fileContent = gson.fromJson(cyMessage.getCustomData(),
                new FileSendCallback.ContentType().getType());
        fileContent.setFileSize(fileSize);
        fileContent.setUrl(fileContent.getUrl());
        message.getMessage().parsingMessageContent(fileContent);
        message.setContent(fileContent);

        // These four fields come from the SDK message, so the saved record matches what was sent.
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        ChatRepository.Holder.INSTANCE.saveMessage(message, conversation.getCid());

        model.notifyMessageChanged(message);
    }

    /**
     * Type token that lets Gson parse the custom data into FileMessageContent.
     */
    static class ContentType extends TypeToken<FileMessageContent> { }
}
