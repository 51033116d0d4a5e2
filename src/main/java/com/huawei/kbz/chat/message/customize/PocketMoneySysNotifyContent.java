/*
 * Describes a system notice that one user received pocket money from another. It carries the
 * pocket id, sender id, amount, greeting, and the ids and display names of both parties. decode
 * copies these fields from a Gson-parsed instance and throws MessageParseException on failure.
 * encode writes them back, and digest joins the receiver name, a localized phrase and the sender
 * name.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.text.MessageFormat;

import annotation.MessageType;

@MessageType(type = 10)
public class PocketMoneySysNotifyContent extends MessageContent {
    /**
     * Every field starts as an empty string. Gson builds instances through the implicit
     * no-argument constructor, so keys missing from the JSON stay "" instead of null and digest
     * never has to print the text "null" for them.
     */
    private String pocketId = "";
    private String pocketMoneySenderId = "";
    private String amount = "";
    private String bless = "";
    private String senderName = "";
    private String receiverName = "";
    private String receiver = "";
    private String sender = "";

    @Override
    public void decode(String content) throws MessageParseException {
        PocketMoneySysNotifyContent pocketMoneySysNotifyContent;
        try {
            pocketMoneySysNotifyContent = new Gson().fromJson(content, new TypeToken<PocketMoneySysNotifyContent>() {
            }.getType());
        } catch (Exception e) {
            pocketMoneySysNotifyContent = null;
        }
        if (pocketMoneySysNotifyContent == null) {
            throw new MessageParseException();
        }
        this.bless = pocketMoneySysNotifyContent.getBless();
        this.amount = pocketMoneySysNotifyContent.getAmount();
        this.senderName = pocketMoneySysNotifyContent.getSenderName();
        this.sender = pocketMoneySysNotifyContent.getSender();
        this.receiver = pocketMoneySysNotifyContent.getReceiver();
        this.receiverName = pocketMoneySysNotifyContent.getReceiverName();
        this.pocketId = pocketMoneySysNotifyContent.getPocketId();
        this.pocketMoneySenderId = pocketMoneySysNotifyContent.getPocketMoneySenderId();
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // Concatenates the three parts with no separator added. With receiverName "Ann" and
        // senderName "Bo", the result is "Ann", then the localized string, then "Bo". Any spacing
        // must come from the string resource itself. If both names are empty, only the localized
        // phrase remains.
        return MessageFormat.format("{0}{1}{2}", receiverName, Utils.getApp().getString(R.string.received_pocket_money_from), senderName);
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBless() {
        return bless;
    }

    public void setBless(String bless) {
        this.bless = bless;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getPocketMoneySenderId() {
        return this.pocketMoneySenderId;
    }

    public void setPocketMoneySenderId(String pocketMoneySenderId) {
        this.pocketMoneySenderId = pocketMoneySenderId;
    }

    public String getPocketId() {
        return this.pocketId;
    }

    public void setPocketId(String pocketId) {
        this.pocketId = pocketId;
    }
}
