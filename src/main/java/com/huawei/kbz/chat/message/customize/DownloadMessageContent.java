/*
 * Uses a MessageClickData bean as its entire payload. decode parses the JSON straight into the
 * bean and stores it. encode writes only the bean, so its fields sit at the top level in both
 * directions. digest and notifyExecute both return empty strings.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

import app.ui.item.MessageClickData;

@MessageType(type = 6)
public class DownloadMessageContent extends MessageContent {

    private MessageClickData notificationRecordBean;

    @Override
    public void decode(String content) throws MessageParseException {
        MessageClickData self;
        try {
            self = new Gson().fromJson(content, new DownloadMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }

        // Replaces any earlier bean as a whole; nothing is merged.
        notificationRecordBean = self;
    }

    @Override
    public String digest() {
        return "";
    }

    /**
     * The output holds the bean's fields at top level, as decode() expects.
     */
    @Override
    public String encode() {
        // When no bean has been set, Gson serializes null as the text "null".
        return new Gson().toJson(notificationRecordBean);
    }

    public MessageClickData getNotificationRecordBean() {
        return notificationRecordBean;
    }

    public void setNotificationRecordBean(MessageClickData notificationRecordBean) {
        this.notificationRecordBean = notificationRecordBean;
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
