/*
 * Carries a money-transfer result in a chat message as a single nested TransferResp. decode parses
 * the JSON into a whole TransferMessageContent through a named TypeToken subclass, then copies the
 * response. encode serializes this object, keeping the two in the same shape. digest shows a
 * bracketed localized label.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 18)
public class TransferMessageContent extends MessageContent {
    private TransferResp transferResp;

    @Override
    public void decode(String content) throws MessageParseException {
        TransferMessageContent transferMessageContent;
        try {
            transferMessageContent = new Gson().fromJson(content, new TransferMessageContentTypeToken().getType());
        } catch (Exception e) {
            transferMessageContent = null;
        }
        if (transferMessageContent == null) {
            throw new MessageParseException();
        }
        this.transferResp = transferMessageContent.getTransferResp();
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // Returns the localized transfer text inside square brackets, whatever the payload holds.
        return "[" + Utils.getApp().getString(R.string.transfer) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public TransferResp getTransferResp() {
        return this.transferResp;
    }

    public void setTransferResp(TransferResp transferResp) {
        this.transferResp = transferResp;
    }

}
