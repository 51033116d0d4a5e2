/*
 * Sends either a transfer result or a money request into the current chat, both as content type
 * 21. sendWithParams picks sendTransfer when "transferResp" is present, and otherwise calls
 * sendRequestMoney with the "requestMoneyResp" entry, which may be null. Each send method builds a
 * UiMessage, checks for a blocked conversation and sends through createSendMessage with an inline
 * callback. On success the callback reparses the custom data as RequestMoneyMessageContent,
 * reattaches the original response and copies server time, id and sender. On error it sets status
 * 2. Both outcomes save to ChatRepository and notify observers.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat.message.MessageUpdateRunnable;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.ChatTask;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat.core.ChatUtils;
import app.im.ImManager;

import java.lang.reflect.Type;
import java.util.Map;

public class RequestMoneyMessageViewModel extends BaseMessageViewModel {

    @Override
    public final void sendWithParams(Map<String, Object> params) {
        try {
            TransferResp transferResp = (TransferResp) params.get("transferResp");
            RequestMoneyResp requestMoneyResp =
                    (RequestMoneyResp) params.get("requestMoneyResp");

            // A transfer response takes priority; when both entries are set, the request response
            // is ignored.
            if (transferResp != null) {
                sendTransfer(transferResp, ownerChatInfoId, conversationId);
            } else {
                sendRequestMoney(requestMoneyResp, ownerChatInfoId, conversationId);
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    /**
     * Builds TransferMessageContent locally, but the success callback replaces it with
     * RequestMoneyMessageContent parsed from the custom data.
     */
    public final void sendTransfer(TransferResp transferResp, final String chatId, final String chatType) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(21);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        final UiMessage uiMessage = new UiMessage(messageInfo, null);

        final TransferMessageContent transferMessageContent = new TransferMessageContent();
        transferMessageContent.setTransferResp(transferResp);
        uiMessage.setContent(transferMessageContent);

        final CYConversation conversation =
                ImManager.getInstance().getConversation(chatId, chatType);

        // This path uses the base class block helper, while sendRequestMoney checks isBlack itself
        // and posts the conversation name to blackName.
        if (handleBlackConversation(conversation)) {
            return;
        }

        conversation.sendMessage(createSendMessage(uiMessage, conversation), new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage cyMessage) {
                if (attachedLiveData != null) {
                    // Posted only when attachedLiveData exists; the runnable gets the UiMessage
                    // and 0, where sendRequestMoney posts a ChatTask with 1.
                    ChatUtils.runOnMainThread(new MessageUpdateRunnable(RequestMoneyMessageViewModel.this, uiMessage, 0));
                }
            }

            @Override
            public void onSuccess(long correlationId, final CYMessage cyMessage) {
                Gson gson = new Gson();
                Type type = new RequestMoneyContentTypeToken().getType();
                RequestMoneyMessageContent requestMoneyMessageContent =
                        gson.fromJson(cyMessage.getCustomData(), type);
                // Putting the transfer response back on the parsed content keeps the in-memory
                // object after the content swap.
                requestMoneyMessageContent.setTransferResp(transferResp);
                uiMessage.getMessage().parsingMessageContent(requestMoneyMessageContent);
                uiMessage.setContent(requestMoneyMessageContent);
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                uiMessage.getMessage().setMessageStatus(0);
                uiMessage.getMessage().setSender(cyMessage.getSendId());
                // updateReply runs on the transfer path only; the request path copies time, id and
                // sender but no reply data.
                uiMessage.getMessage().updateReply(cyMessage);

                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }

            @Override
            public void onError(CYMessage cyMessage, int errCode, String errMsg) {
                uiMessage.getMessage().setMessageStatus(2);
                // A message id of 0 leaves the local client id in place; the send time is taken
                // from the transport message either way.
                if (cyMessage.getMessageId() != 0) {
                    uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                }
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }
        });
    }

    /**
     * Mirrors sendTransfer but keeps a RequestMoneyResp, so the success path reattaches that
     * response instead.
     */
    public final void sendRequestMoney(RequestMoneyResp requestMoneyResp, final String chatId, final String chatType) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(21);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        final UiMessage uiMessage = new UiMessage(messageInfo, null);

        final RequestMoneyMessageContent transferMessageContent = new RequestMoneyMessageContent();
        transferMessageContent.setRequestMoneyResp(requestMoneyResp);
        uiMessage.setContent(transferMessageContent);

        final CYConversation conversation =
                ImManager.getInstance().getConversation(chatId, chatType);

        // Inline block check: the conversation name is posted to blackName and nothing is sent. A
        // null conversation throws here, and when called from sendWithParams the exception is
        // logged.
        if (conversation.isBlack()) {
            String conversationName = conversation.getName();
            blackName.setValue(conversationName);
            return;
        }

        conversation.sendMessage(createSendMessage(uiMessage, conversation), new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage cyMessage) {
                if (attachedLiveData != null) {
                    // The ChatTask gets the UiMessage and 1 and runs on the main thread, only when
                    // attachedLiveData exists.
                    ChatUtils.runOnMainThread(new ChatTask(RequestMoneyMessageViewModel.this, uiMessage, 1));
                }
            }

            @Override
            public void onSuccess(long correlationId, final CYMessage cyMessage) {
                Gson gson = new Gson();
                Type type = new RequestMoneyContentTypeToken().getType();
                RequestMoneyMessageContent requestMoneyMessageContent =
                        gson.fromJson(cyMessage.getCustomData(), type);
                // Reattaching the request response keeps the in-memory response after the content
                // is replaced by the parsed copy.
                requestMoneyMessageContent.setRequestMoneyResp(requestMoneyResp);
                uiMessage.getMessage().parsingMessageContent(requestMoneyMessageContent);
                uiMessage.setContent(requestMoneyMessageContent);
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                uiMessage.getMessage().setMessageStatus(0);
                uiMessage.getMessage().setSender(cyMessage.getSendId());

                ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                notifyMessageChanged(uiMessage);
            }

            @Override
            public void onError(CYMessage cyMessage, int errCode, String errMsg) {
                // Same failure handling as sendTransfer: status 2, the server id only when
                // non-zero, then save and notify.
                uiMessage.getMessage().setMessageStatus(2);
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
        return 21;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return RequestMoneyMessageContent.class;
    }
}
