/*
 * Forwards one or more existing messages into the chat named in the params, wrapped in a single
 * multi-message tagged with a ForwardSourExt. sendWithParams replaces ownerChatInfoId and
 * conversationId from "ChatId" and "ChatType" and builds forwardSource from the note. It then
 * branches on list size: one message goes to forwardSingle, several go to forwardMultiple, and an
 * empty list sends nothing. Both paths serialize forwardSource to JSON, attach it with
 * addSourceExt and send through sendCYMessage. Any exception is logged and swallowed.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.forward.ForwardSourExt;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.im.ImManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ForwardMessageViewModel extends BaseMessageViewModel {

    /**
     * Rebuilt on every sendWithParams call; both forward methods return without sending while it
     * is null.
     */
    public ForwardSourExt forwardSource;

    public String note;

    /**
     * Holds the transport message of the last single forward; forwardMultiple leaves it unchanged.
     */
    public CYMessage forwardCyMessage;

    @Override
    public final void sendWithParams(Map<String, Object> params) {
        try {
            List<UiMessage> uiMessage = (List<UiMessage>) params.get("uiMessage");
            if (uiMessage == null) {
                return;
            }

            note = (String) params.get("note");

            // These inherited fields are overwritten from the params, so after a forward this view
            // model targets the destination chat.
            ownerChatInfoId = (String) params.get("ChatId");
            conversationId = (String) params.get("ChatType");

            //转发来源
            forwardSource = new ForwardSourExt();
            forwardSource.setContent(note);
            forwardSource.setForward("Forward");

            CYConversation conversation =
                    ImManager.getInstance().getConversation(ownerChatInfoId, conversationId);
            if (uiMessage.size() == 1) {
                forwardSingle(uiMessage, conversation);
            } else if (uiMessage.size() > 1) {
                forwardMultiple(uiMessage, conversation);
            }
        } catch (Exception e) {
            Log.e("ForwardMessageViewModel", "forward message failed", e);
        }
    }

    public final void forwardSingle(List<UiMessage> uiMessage, CYConversation conversation) {
        UiMessage message = uiMessage.get(0);

        // The check runs after get(0), so an empty list passed in directly still throws before
        // this point.
        if (forwardSource == null) {
            return;
        }

        MessageInfo messageInfo = createMessageInfo(ownerChatInfoId, message.getContent());
        UiMessage sendMessage = new UiMessage(messageInfo, message.getContent());

        String sourceExt = GsonUtils.toJson(forwardSource);
        // A single forward keeps the original content and records the same JSON source on both the
        // UiMessage and the transport message.
        sendMessage.getMessage().setSourceExt(sourceExt);
        forwardCyMessage = message.getMessage().getCyMessage();
        ArrayList<CYMessage> cyMessages = new ArrayList<>();
        cyMessages.add(forwardCyMessage);
        CYMessage cyMessage =
                conversation.createMultiMessage(message.getContent().digest(), cyMessages, sourceExt, false);
        conversation.addSourceExt(cyMessage, sourceExt);

        sendCYMessage(sendMessage, cyMessage, conversation, false);
    }

    public final void forwardMultiple(List<UiMessage> uiMessage, CYConversation conversation) {
        if (forwardSource == null) {
            return;
        }
        ArrayList<CYMessage> cyMessages = new ArrayList<>();
        for (UiMessage message : uiMessage) {
            cyMessages.add(message.getMessage().getCyMessage());
        }
        // Several messages get the fixed digest "[Forward]" and true as the last argument, where a
        // single forward passes the content's own digest and false. The local copy gets empty
        // ForwardMessageContent and content type 31.
        CYMessage cyMessage =
                conversation.createMultiMessage("[Forward]", cyMessages, GsonUtils.toJson(forwardSource), true);
        conversation.addSourceExt(cyMessage, GsonUtils.toJson(forwardSource));

        ForwardMessageContent forwardMessageContent = new ForwardMessageContent();
        MessageInfo messageInfo = createMessageInfo(ownerChatInfoId, forwardMessageContent);
        messageInfo.setMessageContentType(31);
        UiMessage sendMessage = new UiMessage(messageInfo, forwardMessageContent);
        sendCYMessage(sendMessage, cyMessage, conversation, false);
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return ForwardMessageContent.class;
    }
}
