/*
 * Follows one image send through its three callbacks and uses the model's own conversation for
 * every save instead of a field of its own. On attach the message is saved and redrawn, but only
 * while attachedLiveData is set. On error the status, SDK id and time are recorded. On success the
 * source image may be deleted, and the content parsed from the custom data is pointed at the local
 * target file. The error and success paths both end by saving through ChatRepository and calling
 * notifyMessageChanged.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

import java.io.File;

/**
 * 发送图片 回调
 */
public final class ImageSendCallback implements CYConversation.ISendMessageCallback {
    /**
     * Current message view model
     */
    public final ImageMessageViewModel model;
    /**
     * Current UI message
     */
    public final UiMessage message;
    /**
     * Current origin file
     */
    public final File sourceFile;
    /**
     * Current target file
     */
    public final File targetFile;
    /**
     * Current origin image delete flag
     */
    public final boolean deleteSource;

    /**
     * The argument order matters: the source file comes third and the target file last, with the
     * delete flag between them.
     */
    public ImageSendCallback(ImageMessageViewModel model, UiMessage message, File file, boolean deleteSource,
                             File newFile) {
        this.model = model;
        this.message = message;
        this.sourceFile = file;
        this.deleteSource = deleteSource;
        this.targetFile = newFile;
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        ChatLogger.logDebugWithTag("ImageMessageViewModel", "发送图片: ");
        // With no attachedLiveData, the attach event does nothing beyond logging.
        if (model.attachedLiveData != null) {
            message.getMessage().setMessageClientId(cyMessage.getMessageId());
            ChatRepository chatRepository = ChatRepository.Holder.INSTANCE;
            chatRepository.saveMessage(message, model.conversation.getCid());
            ChatUtils.runOnMainThread(() -> model.notifyMessageChanged(message));
        }
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        ChatLogger.logErrorWithTag("ImageMessageViewModel", "发送图片 失败: " + s);
        // The failure text s is logged, status 2 is stored, and a non-zero SDK id replaces the
        // local client id.
        message.getMessage().setMessageStatus(2);
        if (cyMessage.getMessageId() != 0) {
            message.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.setContent(message.getContent());
        ChatRepository rep = ChatRepository.Holder.INSTANCE;
        rep.saveMessage(message, model.conversation.getCid());
        model.notifyMessageChanged(message);
    }

    @Override
    public final void onSuccess(long messageId, CYMessage cyMessage) {
        ChatLogger.logDebugWithTag("ImageMessageViewModel", "发送图片 成功: ");

        // The source is removed only when deleteSource is true and the file still exists;
        // targetFile is never deleted here.
        if (sourceFile.exists() && deleteSource) {
            // 删除源文件
            sourceFile.delete();
        }
        Gson gson = new Gson();
        ImageMessageContent fileContent = gson.fromJson(cyMessage.getCustomData(),
                new ImageSendCallback.ContentType().getType());
        // The stored content is pointed at the local target file, whatever path the custom data
        // held.
        fileContent.setPath(targetFile.getPath());
        message.getMessage().parsingMessageContent(fileContent);
        message.setContent(fileContent);

        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        // The conversation id is read from model.conversation, so that field must still be set
        // when this callback fires.
        ChatRepository.Holder.INSTANCE.saveMessage(message, model.conversation.getCid());

        model.notifyMessageChanged(message);
    }

    /**
     * Type token that lets Gson parse the custom data into ImageMessageContent.
     */
    static class ContentType extends TypeToken<ImageMessageContent> { }
}
