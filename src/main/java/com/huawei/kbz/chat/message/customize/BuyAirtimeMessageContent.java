/*
 * Wraps a transfer response for an airtime or package purchase. decode parses the JSON as a
 * TransferMessageContent, keeps its transfer response, and sets isBuyPackage from the response's
 * business type. digest then uses isBuyPackage to choose between the package label and the airtime
 * label, each shown in brackets.
 */
package com.huawei.kbz.chat.message.customize;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 23)
public class BuyAirtimeMessageContent extends MessageContent {
    private TransferResp transferResp;

    /**
     * Derived only in decode. Stays false until a response arrives whose business type is exactly
     * "BuyPackage". If the decoded response is null, it keeps its earlier value.
     */
    private boolean isBuyPackage;

    @Override
    public void decode(String content) throws MessageParseException {
        TransferMessageContent self;
        try {
            self = new Gson().fromJson(content, new BuyAirtimeMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        transferResp = self.getTransferResp();
        if (this.transferResp != null) {
            // TextUtils.equals handles null, so a missing business type gives false, not an
            // exception.
            isBuyPackage = TextUtils.equals(this.transferResp.getBusinessType(),
                    "BuyPackage");
        }
    }

    @Override
    public String digest() {
        return "[" + (isBuyPackage ? Utils.getApp().getString(R.string.buy_backage) : Utils.getApp().getString(R.string.buy_airtime)) + "]";
    }

    @Override
    public String encode() {
        // Serializes transferResp and isBuyPackage under their field names.
        return new Gson().toJson(this);
    }

    public TransferResp getTransferResp() {
        return transferResp;
    }

    public void setTransferResp(TransferResp transferResp) {
        this.transferResp = transferResp;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
