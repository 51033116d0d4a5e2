/*
 * Wraps a request-money response and an optional transfer response for a chat message. decode
 * parses the JSON with Gson into a temporary instance and copies both objects across, throwing
 * MessageParseException when parsing fails or yields null. encode writes the same two fields, and
 * digest shows a fixed bracketed label taken from the app's string resources.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 21)
public class RequestMoneyMessageContent extends MessageContent {
    private RequestMoneyResp requestMoneyResp;
    private TransferResp transferResp;

    @Override
    public void decode(String content) throws MessageParseException {
        RequestMoneyMessageContent requestMoneyMessageContent;
        try {
            requestMoneyMessageContent = new Gson().fromJson(content, new TypeToken<RequestMoneyMessageContent>() {
            }.getType());
        } catch (Exception e) {
            requestMoneyMessageContent = null;
        }
        if (requestMoneyMessageContent == null) {
            throw new MessageParseException();
        }
        this.requestMoneyResp = requestMoneyMessageContent.getRequestMoneyResp();
        this.transferResp = requestMoneyMessageContent.getTransferResp();
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // Ignores the payload entirely and returns the localized request_money text between square
        // brackets.
        return "[" + Utils.getApp().getString(R.string.request_money) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public RequestMoneyResp getRequestMoneyResp() {
        return requestMoneyResp;
    }

    public void setRequestMoneyResp(RequestMoneyResp requestMoneyResp) {
        this.requestMoneyResp = requestMoneyResp;
    }

    public TransferResp getTransferResp() {
        return this.transferResp;
    }

    public void setTransferResp(TransferResp transferResp) {
        this.transferResp = transferResp;
    }
}
