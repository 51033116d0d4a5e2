/*
 * Message of type 14 that carries a notification card: a title, a preview image, a description,
 * secondary text, a client action string and a string-to-string content map. decode parses the
 * whole JSON into a temporary instance and copies all six fields over, and encode writes this
 * object back with Gson. The preview is always the fixed text [Check Notification], and no notify
 * link is produced.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.util.Map;

import annotation.MessageType;

@MessageType(type = 14)
public class CheckNotificationContent extends MessageContent {

    private String notificationTitle; //title
    private String image; //预览图
    private String description; //描述内容
    private String subDescription; //二级内容
    private String execute; //client action execut
    private java.util.Map<String, String> content;

    public CheckNotificationContent() {

    }

    @Override
    public void decode(String data) throws MessageParseException {
        // A Gson failure and a null result, such as from empty input, both become
        // MessageParseException. Fields are overwritten only after parsing succeeds, so a failed
        // decode leaves them untouched.
        CheckNotificationContent tmp;
        try {
            tmp = new Gson().fromJson(data,
                    new TypeToken<CheckNotificationContent>() {
                    }.getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (tmp == null) {
            throw new MessageParseException();
        }
        this.notificationTitle = tmp.getNotificationTitle();
        this.image = tmp.getImage();
        this.description = tmp.getDescription();
        this.subDescription = tmp.getSubDescription();
        this.execute = tmp.getExecute();
        this.content = tmp.getContent();
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String digest() {
        return "[Check Notification]";
    }

    @Override
    public String notifyExecute() {
        // Always returns an empty string; no action link is built from execute here.
        return "";
    }


    /* getter and setter */

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public java.util.Map<String, String> getContent() {
        return content;
    }

    public void setContent(java.util.Map<String, String> content) {
        this.content = content;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        // Only the base behavior applies: sourceExt is read from the custom data of the client
        // message.
        super.updateFromClient(cyMessage);
    }
}
