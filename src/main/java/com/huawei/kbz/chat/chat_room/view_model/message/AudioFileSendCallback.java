/*
 * Tracks one audio file send through the three SDK callbacks and keeps the stored UiMessage and
 * the view model's display in step with each. The four final fields are set once by the
 * constructor, so one instance serves one send. onAttached saves the message and posts a redraw to
 * the main thread, but only while the model's attachedLiveData is set. onError and onSuccess save
 * and notify without that check, and onSuccess rebuilds the content from the SDK message's custom
 * data and adds the local file size.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

import java.io.File;

/**
 * Audio file send callback
 *
 */
public final class AudioFileSendCallback implements CYConversation.ISendMessageCallback{
    /**
     * Current message view model
     */
    public final AudioFileMessageViewModel model;
    /**
     * Current conversation
     */
    public final CYConversation conversation;
    /**
     * Current message
     */
    public final UiMessage message;
    /**
     * Current audio file
     */
    public final File file;

    public AudioFileSendCallback(AudioFileMessageViewModel chatViewModel,
                                 CYConversation conversation,
                                 UiMessage uiMessage,
                                 File file) {
        this.model = chatViewModel;
        this.conversation = conversation;
        this.message = uiMessage;
        this.file = file;
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        // When attachedLiveData is null the attach event leaves the message unsaved; a later
        // onError or onSuccess still saves it.
        if (model.attachedLiveData != null) {
            ChatRepository chatRepository = ChatRepository.Holder.INSTANCE;
            chatRepository.saveMessage(message, conversation.getCid());
            // The repository save runs on the calling thread, while only the redraw is posted to
            // the main thread.
            ChatUtils.runOnMainThread(() -> model.notifyMessageChanged(message));
        }
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        ChatLogger.logErrorWithTag("AudioFileMessageViewModel", "sendFileMessage onError: " + i);
        // Status 2 is the value this path records, and the SDK send time replaces the local time
        // below.
        message.getMessage().setMessageStatus(2);
        // A message id of 0 is treated as not assigned, so the locally generated client id is kept
        // in that case.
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
        ChatLogger.logErrorWithTag("AudioFileMessageViewModel", "sendFileMessage onSuccess: ");
        Gson gson = new Gson();
        // The custom data is parsed as JSON into AudioMessageContent through the type token, and
        // the size is then taken from the local file rather than from that payload.
        AudioMessageContent audioContent = gson.fromJson(cyMessage.getCustomData(),
                new AudioMessageContentType().getType());
        // File.length() returns 0 when the file no longer exists, so the recorded size depends on
        // the file still being present at this point.
        audioContent.setFileSize(file.length());
        message.getMessage().parsingMessageContent(audioContent);
        message.setContent(audioContent);

        // Time, client id, status 0 and sender all come from the SDK message, so the saved copy
        // matches what was sent.
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        ChatRepository.Holder.INSTANCE.saveMessage(message, conversation.getCid());

        model.notifyMessageChanged(message);
    }
}
