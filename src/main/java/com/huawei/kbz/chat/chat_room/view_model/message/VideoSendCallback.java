/*
 * Handles the chat SDK's send outcome for a video message and updates the UiMessage in place.
 * onAttached copies the SDK message id, saves the message under the view model's conversation cid
 * and posts it to attachedLiveData on the main thread. onSuccess deletes the file at
 * fileInfo.picPath and, if asked, the source video, then rebuilds the content from the custom JSON
 * with the local paths, sets status 0, saves and notifies. onError sets status 2, saves and
 * notifies. Every save uses the conversation held by the view model, not one passed in.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;
import media.MediaFile;

import java.io.File;

public final class VideoSendCallback implements CYConversation.ISendMessageCallback {
    public final UiMessage uiMessage;
    public final VideoMessageViewModel viewModel;
    /**
     * Its picPath names the local file removed on success; the same path is still written into the
     * content afterwards.
     */
    public final MediaFile fileInfo;
    public final String filePath;
    public final boolean deleteOriginal;

    public VideoSendCallback(VideoMessageViewModel viewModel, UiMessage uiMessage, MediaFile fileInfo, boolean deleteOriginal, String filePath) {
        this.viewModel = viewModel;
        this.uiMessage = uiMessage;
        this.fileInfo = fileInfo;
        this.deleteOriginal = deleteOriginal;
        this.filePath = filePath;
    }

    @Override
    public final void onSuccess(long l, CYMessage cyMessage) {
        ChatLogger.logErrorWithTag("VideoMessageViewModel", "sendFileMessage onSuccess: ");
        // A missing file is skipped, and the result of delete is not checked.
        File file = new File(fileInfo.picPath);
        if (file.exists()) {
            file.delete();
        }
        // The source video at filePath is removed only when the caller asked for it through
        // deleteOriginal.
        if (deleteOriginal) {
            File original = new File(filePath);
            if (original.exists()) {
                original.delete();
            }
        }
        VideoMessageContent videoMessageContent = new Gson().fromJson(cyMessage.getCustomData(), new VideoContentTypeToken().getType());
        // The local paths replace the ones parsed from the custom data: filePath for the video and
        // fileInfo.picPath for the preview image.
        videoMessageContent.setPath(filePath);
        videoMessageContent.setPicPath(fileInfo.picPath);
        uiMessage.getMessage().parsingMessageContent(videoMessageContent);
        uiMessage.setContent(videoMessageContent);
        uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
        uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
        // Status 0 is what this callback sets on success; onError sets 2.
        uiMessage.getMessage().setMessageStatus(0);
        uiMessage.getMessage().setSender(cyMessage.getSendId());
        uiMessage.getMessage().updateReply(cyMessage);
        // Saved before notifying, so the stored record already holds the final content when the UI
        // updates.
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, viewModel.conversation.getCid());
        viewModel.notifyMessageChanged(uiMessage);
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        // When attachedLiveData is null this method does nothing, so the client id is not copied
        // and nothing is saved here.
        if (viewModel.attachedLiveData != null) {
            // The SDK id is copied before the save so the stored record already carries it.
            uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
            ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, viewModel.conversation.getCid());
            ChatUtils.runOnMainThread(() -> {
                viewModel.attachedLiveData.postValue(uiMessage);
            });
        }
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        ChatLogger.logErrorWithTag("VideoMessageViewModel", "sendFileMessage onError: " + i);
        uiMessage.getMessage().setMessageStatus(2);
        // A message id of 0 leaves the earlier client id in place; the send time is copied
        // regardless.
        if (cyMessage.getMessageId() != 0) {
            uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, viewModel.conversation.getCid());
        viewModel.notifyMessageChanged(uiMessage);
    }
}
