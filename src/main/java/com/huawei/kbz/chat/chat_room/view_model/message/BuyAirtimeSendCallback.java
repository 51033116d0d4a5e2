/*
 * Handles the send outcome of a buy-airtime message and carries the TransferResp given at
 * construction into the content rebuilt on success. Unlike the file callbacks, onAttached only
 * pushes the message into the model's attachedLiveData on the main thread and saves nothing.
 * onError stamps status 2 with the SDK time and id, and onSuccess replaces the content with the
 * parsed custom data plus the stored response. Each of those two then saves through ChatRepository
 * and calls notifyMessageChanged.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

/**
 * Buy airtime send callback
 */
public final class BuyAirtimeSendCallback implements CYConversation.ISendMessageCallback{
    /**
     * Current message view model
     */
    public final BuyAirtimeMessageViewModel model;
    /**
     * Current message
     */
    public final UiMessage message;
    /**
     * Current transfer resp
     */
    public final TransferResp resp;
    /**
     * Current conversation
     */
    public final CYConversation conversation;

    public BuyAirtimeSendCallback(BuyAirtimeMessageViewModel model,
                                 UiMessage message,
                                 TransferResp resp,
                                 CYConversation conversation) {
        this.model = model;
        this.message = message;
        this.resp = resp;
        this.conversation = conversation;
    }

    @Override
    public final void onAttached(CYMessage cyMessage) {
        // The message joins the room's list, only while attachedLiveData is set. No save happens at
        // this point.
        if (model.attachedLiveData != null) {
            ChatUtils.runOnMainThread(() -> model.attachedLiveData.setValue(message));
        }
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        // Status 2 is stored, and the client id is only overwritten when the SDK has assigned a
        // non-zero id.
        message.getMessage().setMessageStatus(2);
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
        Gson gson = new Gson();
        // The response kept from construction is set on the freshly parsed content, so it is
        // present whatever the custom data held.
        BuyAirtimeMessageContent content = gson.fromJson(cyMessage.getCustomData(),
                new BuyAirtimeSendCallback.ContentType().getType());
        content.setTransferResp(resp);
        // parsingMessageContent and setContent are handed the same content object, so the
        // MessageInfo and the UiMessage agree.
        message.getMessage().parsingMessageContent(content);
        message.setContent(content);

        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        ChatRepository.Holder.INSTANCE.saveMessage(message, conversation.getCid());
        model.notifyMessageChanged(message);
    }

    /**
     * Type token that lets Gson parse the custom data into BuyAirtimeMessageContent.
     */
    static class ContentType extends TypeToken<BuyAirtimeMessageContent> { }
}
