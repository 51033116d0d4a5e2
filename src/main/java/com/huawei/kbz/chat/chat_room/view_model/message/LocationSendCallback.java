/*
 * Reports the outcome of sending a location message back to its view model. onAttached only hands
 * the message to attachedLiveData on the main thread. onError and onSuccess update the MessageInfo
 * from the SDK message, save it under the conversation id and call notifyMessageChanged. Only
 * onSuccess also copies reply information from the SDK message through updateReply.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;

/**
 * Location send callback
 *
 */
public final class LocationSendCallback implements CYConversation.ISendMessageCallback{
    /**
     * Current message view model
     */
    public final LocationMessageViewModel model;
    /**
     * Current message
     */
    public final UiMessage message;
    /**
     * Current conversation
     */
    public final CYConversation conversation;

    public LocationSendCallback(LocationMessageViewModel model, UiMessage message, CYConversation conversation) {
        this.model = model;
        this.message = message;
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
        // Status 2 and the SDK send time are stored, and a zero SDK id leaves the local client id
        // unchanged.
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
        // The location content is rebuilt from the SDK message's custom data alone; unlike the
        // file and image callbacks, no local value is added to it.
        LocationMessageContent content = gson.fromJson(cyMessage.getCustomData(),
                new LocationSendCallback.ContentType().getType());
        message.getMessage().parsingMessageContent(content);
        message.setContent(content);

        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        // Reply data is copied before the save, so the stored record includes it.
        message.getMessage().updateReply(cyMessage);
        ChatRepository.Holder.INSTANCE.saveMessage(message, conversation.getCid());

        model.notifyMessageChanged(message);
    }

    /**
     * Type token that lets Gson parse the custom data into LocationMessageContent.
     */
    static class ContentType extends TypeToken<LocationMessageContent> { }
}
