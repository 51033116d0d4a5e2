/*
 * Holds a transaction notification as one MessageClickData record. decode parses JSON through a
 * named TypeToken subclass and throws MessageParseException on failure or a null result. encode
 * writes only that record, so the wire format is the bare record rather than a wrapper object.
 * digest returns an empty string.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

import app.ui.item.MessageClickData;

@MessageType(type = 5)
public class TransactionMessageContent extends MessageContent {

    private MessageClickData notificationRecordBean;

    @Override
    public void decode(String content) throws MessageParseException {
        MessageClickData notificationRecordBean;
        try {
            notificationRecordBean = new Gson().fromJson(content, new TransactionMessageContentTypeToken().getType());
        } catch (Exception e) {
            notificationRecordBean = null;
        }
        if (notificationRecordBean == null) {
            throw new MessageParseException();
        }
        this.notificationRecordBean = notificationRecordBean;
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        return "";
    }

    @Override
    public String encode() {
        // Serializes the record alone, matching what decode reads, so encode followed by decode
        // restores an equal record.
        return new Gson().toJson(notificationRecordBean);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public MessageClickData getNotificationRecordBean() {
        return notificationRecordBean;
    }

    public void setNotificationRecordBean(MessageClickData notificationRecordBean) {
        this.notificationRecordBean = notificationRecordBean;
    }
}
