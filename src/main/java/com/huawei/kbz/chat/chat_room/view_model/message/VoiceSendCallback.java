/*
 * Handles the chat SDK's send outcome for a voice message and updates the UiMessage in place. The
 * constructor captures viewModel.file at that moment, so a later change to the view model's field
 * does not change which recording this callback deletes. onAttached saves the message under the
 * conversation's cid and posts it on the main thread. onSuccess deletes the captured recording,
 * rebuilds content from the custom JSON with the uri's path, sets status 0, saves and notifies.
 * onError sets status 2, saves and notifies.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.net.Uri;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

import java.io.File;

public final class VoiceSendCallback implements CYConversation.ISendMessageCallback {
    public final VoiceMessageViewModel viewModel;
    public final CYConversation conversation;
    public final UiMessage uiMessage;
    /**
     * Its path is stored as the content's path once the send succeeds.
     */
    public final Uri uri;
    private final File file;

    public VoiceSendCallback(VoiceMessageViewModel viewModel, CYConversation conversation, UiMessage uiMessage, Uri uri) {
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.uiMessage = uiMessage;
        this.uri = uri;
        this.file = viewModel.file;
    }

    @Override
    public final void onSuccess(long l, CYMessage cyMessage) {
        ChatLogger.logDebugWithTag("VoiceMessageViewModel", "发送图片 成功: ");
        // The local recording held by viewModel.file when this callback was created is removed
        // once the send succeeds. It may already be null or gone.
        if (file != null && file.exists()) {
            file.delete();
        }
        VoiceMessageContent voiceMessageContent = new Gson().fromJson(cyMessage.getCustomData(), new VoiceContentTypeToken().getType());
        // Uri.getPath gives the decoded path part of the uri, or null if it has none, and that
        // value is stored as is.
        voiceMessageContent.setPath(uri.getPath());
        uiMessage.getMessage().parsingMessageContent(voiceMessageContent);
        uiMessage.setContent(voiceMessageContent);
        uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
        uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
        // Status 0 is what this callback sets on success; onError sets 2.
        uiMessage.getMessage().setMessageStatus(0);
        uiMessage.getMessage().setSender(cyMessage.getSendId());
        uiMessage.getMessage().updateReply(cyMessage);
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
        viewModel.notifyMessageChanged(uiMessage);
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        // Unlike the video callback, no client id is copied here; the message is saved as it
        // stands, then posted. With no attachedLiveData nothing is saved either.
        if (viewModel.attachedLiveData != null) {
            ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
            ChatUtils.runOnMainThread(() -> {
                viewModel.attachedLiveData.postValue(uiMessage);
            });
        }
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        ChatLogger.logDebugWithTag("VoiceMessageViewModel", "onError: +" + s);
        uiMessage.getMessage().setMessageStatus(2);
        // A message id of 0 leaves the earlier client id in place; the send time is copied
        // regardless.
        if (cyMessage.getMessageId() != 0) {
            uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
        viewModel.notifyMessageChanged(uiMessage);
    }
}
