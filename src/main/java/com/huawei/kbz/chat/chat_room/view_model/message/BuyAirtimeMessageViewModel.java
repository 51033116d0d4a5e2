/*
 * Sends an airtime or package purchase result as a chat card. sendWithParams stores the business
 * type from the TransferResp, builds a pending message with that response as its content, and
 * sends it through createSendMessage. createSendMessage calls createMessage here, and
 * createMessage reads businessType to label the card, so the field must be set before the message
 * is built. BuyAirtimeSendCallback handles the send result.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import app.chat.core.ChatUtils;
import com.blankj.utilcode.util.Utils;
import app.im.ImManager;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.Map;

public class BuyAirtimeMessageViewModel extends BaseMessageViewModel {
    /**
     * Set by each sendWithParams call and read by createMessage; it keeps the last purchase's
     * value between sends.
     */
    public String businessType;

    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        // Records which business type the pending send belongs to: the summary names the package or
        // the airtime; the encoded content is the payload, sent as the airtime card's remote type.
        boolean isPackage = TextUtils.equals(businessType, "BuyPackage");
        // Only the exact value "BuyPackage" selects the package label; any other value, null
        // included, gets the airtime label, and the summary is that label in square brackets.
        String digest = "[" + Utils.getApp().getString(isPackage ? R.string.buy_backage : R.string.buy_airtime) + "]";
        return conversation.createCustomMessage(digest, uiMessage.getContent().encode(),
                Config.MessageType.getRemoteIdByLocal(uiMessage.getMessage().getMessageContentType()));
    }

    @Override
    public final int getMessageType() {
        return 23;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return BuyAirtimeMessageContent.class;
    }

    @Override
    public final void sendWithParams(Map<String, Object> map) {
        // The response must be present under "transferResp"; its business type is read at once,
        // before any other step.
        TransferResp transferResp = (TransferResp) map.get("transferResp");

        businessType = transferResp.getBusinessType();

        String ownerChatInfoId = this.ownerChatInfoId;
        String chatInfoId = this.conversationId;
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(ownerChatInfoId);
        messageInfo.setMessageContentType(23);
        // The client id is the random message id parsed as a long, so that id must be all digits.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());

        UiMessage uiMessage = new UiMessage(messageInfo, null);
        BuyAirtimeMessageContent buyAirtimeMessageContent = new BuyAirtimeMessageContent();
        buyAirtimeMessageContent.setTransferResp(transferResp);
        // The content is attached before createSendMessage because createMessage encodes it.
        uiMessage.setContent(buyAirtimeMessageContent);
        ImManager imManager = ImManager.getInstance();
        CYConversation conversation;
        conversation = imManager.getConversation(ownerChatInfoId, chatInfoId);
        // A blocked conversation publishes its name on blackName and ends the send here.
        if (handleBlackConversation(conversation)) {
            return;
        }
        // createMessage here never returns null, so the base class's fallback is not reached on
        // this path.
        CYMessage message = createSendMessage(uiMessage, conversation);
        // The CYMessage is linked to the record before sending, so the callback sees both
        // together.
        uiMessage.getMessage().setCyMessage(message);
        conversation.sendMessage(message, new BuyAirtimeSendCallback(this, uiMessage, transferResp, conversation));
    }
}
