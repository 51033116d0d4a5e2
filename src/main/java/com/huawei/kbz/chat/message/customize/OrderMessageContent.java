/*
 * Carries an order notification in a chat message as JSON. decode parses the incoming text with
 * Gson into a temporary instance and copies its title, body, execute string and key/value map onto
 * this object. encode serializes the same fields back out, and digest uses the title as the
 * message summary.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.util.Map;

import annotation.MessageType;

@MessageType(type = 3)
public class OrderMessageContent extends MessageContent {
    private String execute;
    private String notificationTitle;
    private String notificationContent;
    /**
     * Arbitrary string pairs sent with the order. decode replaces the whole map reference rather
     * than merging into an existing one.
     */
    private Map<String, String> content;

    @Override
    public void decode(String content) throws MessageParseException {
        OrderMessageContent orderMessageContent;
        try {
            orderMessageContent = new Gson().fromJson(content, new TypeToken<OrderMessageContent>() {
            }.getType());
        } catch (Exception e) {
            orderMessageContent = null;
        }
        if (orderMessageContent == null) {
            throw new MessageParseException();
        }
        this.content = orderMessageContent.getContent();
        this.notificationTitle = orderMessageContent.getNotificationTitle();
        this.notificationContent = orderMessageContent.getNotificationContent();
        this.execute = orderMessageContent.getExecute();
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // Null when the JSON had no notificationTitle key.
        return notificationTitle;
    }

    @Override
    public String encode() {
        // Writes the fields Gson can see on this object under the same names decode reads back, so
        // encode followed by decode keeps all four values.
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public Map<String, String> getContent() {
        return content;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getExecute() {
        return execute;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }
}
