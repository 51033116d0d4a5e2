/*
 * Receives the chat SDK's send outcome for a transfer message and mirrors it onto the UiMessage
 * shown in the chat, changing that same instance in place. onAttached posts the message to the
 * view model's attachedLiveData on the main thread. onSuccess rebuilds the content from the SDK
 * message's custom JSON, puts back the transfer response, copies time, id, sender and reply data,
 * sets status 0, saves it under the conversation's cid and notifies the view model. onError sets
 * status 2, saves and notifies instead.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

public final class TransferSendCallback implements CYConversation.ISendMessageCallback {
    public final TransferMessageViewModel viewModel;
    public final CYConversation conversation;
    public final UiMessage uiMessage;
    public final TransferResp transferResp;

    public TransferSendCallback(TransferMessageViewModel viewModel, UiMessage uiMessage, TransferResp transferResp, CYConversation conversation) {
        this.viewModel = viewModel;
        this.uiMessage = uiMessage;
        this.transferResp = transferResp;
        this.conversation = conversation;
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        // When attachedLiveData is null nothing happens; unlike the video and voice callbacks, the
        // message is not saved at this stage.
        if (viewModel.attachedLiveData != null) {
            ChatUtils.runOnMainThread(() -> {
                viewModel.attachedLiveData.postValue(uiMessage);
            });
        }
    }

    @Override
    public final void onSuccess(long l, CYMessage cyMessage) {
        TransferMessageContent transferMessageContent = new Gson().fromJson(cyMessage.getCustomData(), new TransferContentTypeToken().getType());
        // The parsed content gets the TransferResp given to the constructor, so the saved message
        // carries it next to the fields decoded from the custom data.
        transferMessageContent.setTransferResp(transferResp);
        // parsingMessageContent runs before setContent, so the inner message and the UiMessage
        // wrapper both hold the same content object.
        uiMessage.getMessage().parsingMessageContent(transferMessageContent);
        uiMessage.setContent(transferMessageContent);
        uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
        uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
        // Status 0 is what this callback sets on success; onError sets 2.
        uiMessage.getMessage().setMessageStatus(0);
        uiMessage.getMessage().setSender(cyMessage.getSendId());
        uiMessage.getMessage().updateReply(cyMessage);
        // Saved before the view model is notified, so the stored copy already has the final fields
        // when the UI reacts.
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
        viewModel.notifyMessageChanged(uiMessage);
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        uiMessage.getMessage().setMessageStatus(2);
        // A message id of 0 is not copied and the earlier client id stays; the send time is copied
        // either way.
        if (cyMessage.getMessageId() != 0) {
            uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
        viewModel.notifyMessageChanged(uiMessage);
    }
}
