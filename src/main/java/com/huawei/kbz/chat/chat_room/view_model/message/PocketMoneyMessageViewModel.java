/*
 * Sends a pocket money message from a TransferResp and tracks its delivery. sendWithParams writes
 * the connect token into the response's reference data as "senderUid". sendPocketMoney then builds
 * the UiMessage, copies an optional "bless" entry into the content, and sends through
 * createSendMessage with an inline callback. onAttached posts a z_2 task to the main thread.
 * onSuccess rebuilds the content from the sent message's custom data and copies server time, id
 * and sender back, while onError sets status 2. Both save to ChatRepository and notify observers.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import androidx.camera.core.z_2;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.PocketMoneyMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;
import app.im.ImManager;

import java.lang.reflect.Type;
import java.util.Map;

public class PocketMoneyMessageViewModel extends BaseMessageViewModel {

    @Override
    public final void sendWithParams(Map<String, Object> params) {
        try {
            TransferResp transferResp = (TransferResp) params.get("pocketMoneyResp");
            if (transferResp == null) {
                return;
            }
            Map<String, String> referenceData = transferResp.getReferenceData();
            if (referenceData != null) {
                // The map is changed in place, so the sender id travels with the TransferResp the
                // content keeps. A response without reference data is sent without it.
                referenceData.put("senderUid", ImManager.getInstance().connectToken);
            }
            sendPocketMoney(transferResp, ownerChatInfoId, conversationId);
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    /**
     * Called from sendWithParams with the view model's own ownerChatInfoId and conversationId.
     */
    public final void sendPocketMoney(TransferResp transferResp, final String chatId, final String chatType) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(9);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        final UiMessage uiMessage = new UiMessage(messageInfo, null);

        final PocketMoneyMessageContent transferMessageContent = new PocketMoneyMessageContent();
        Map<String, String> referenceData = transferResp.getReferenceData();
        // Only a non-empty "bless" entry is copied; otherwise setBless is not called.
        if (referenceData != null && !TextUtils.isEmpty(referenceData.get("bless"))) {
            transferMessageContent.setBless(referenceData.get("bless"));
        }
        transferMessageContent.setPocketMoneyResp(transferResp);
        uiMessage.setContent(transferMessageContent);


        CYConversation conversation =
                ImManager.getInstance().getConversation(chatId, chatType);

        if (handleBlackConversation(conversation)) {
            return;
        }

        conversation.sendMessage(createSendMessage(uiMessage, conversation), new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage cyMessage) {
                // The task is posted only when attachedLiveData exists, and it runs on the main
                // thread.
                if (attachedLiveData != null) {
                    ChatUtils.runOnMainThread(new z_2(PocketMoneyMessageViewModel.this, uiMessage, 2));
                }
            }

            @Override
            public void onSuccess(long correlationId, final CYMessage cyMessage) {
                Gson gson = new Gson();
                // The parsed content gets the same TransferResp reattached before it replaces the
                // UI content, so the in-memory response survives the swap.
                Type type = new PocketMoneyContentTypeToken().getType();
                PocketMoneyMessageContent sendTransferMessageContent =
                        gson.fromJson(cyMessage.getCustomData(), type);
                sendTransferMessageContent.setPocketMoneyResp(transferResp);
                uiMessage.getMessage().parsingMessageContent(sendTransferMessageContent);
                uiMessage.setContent(sendTransferMessageContent);
                // The server send time and message id replace the local values set in
                // sendPocketMoney, and the status is set back to 0.
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                uiMessage.getMessage().setMessageStatus(0);
                uiMessage.getMessage().setSender(cyMessage.getSendId());
                uiMessage.getMessage().updateReply(cyMessage);

                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }

            @Override
            public void onError(CYMessage cyMessage, int errCode, String errMsg) {
                uiMessage.getMessage().setMessageStatus(2);
                // An id of 0 is treated as unassigned and keeps the local client id; the send time
                // is copied either way.
                if (cyMessage.getMessageId() != 0) {
                    uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                }
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }
        });
    }

    @Override
    public final CYMessage createMessage(UiMessage o, CYConversation conversation) {
        return null;
    }

    @Override
    public final int getMessageType() {
        return 9;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return PocketMoneyMessageContent.class;
    }
}
