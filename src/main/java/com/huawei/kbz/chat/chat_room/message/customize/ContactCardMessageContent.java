/*
 * Message of type 11 that shares a contact card: a user name, an avatar URL and an openId. decode
 * fills all three from JSON through a temporary instance, and the preview is the localized contact
 * card label followed directly by the user name.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import app.util.ResourceText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 11)
public class ContactCardMessageContent extends MessageContent {

    private String userName;
    private String avatar;
    private String openId;

    public ContactCardMessageContent() {

    }

    /**
     * The url argument is stored as avatar, so encode writes it under the avatar key.
     */
    public ContactCardMessageContent(String userName, String url, String openId) {
        this.userName = userName;
        this.avatar = url;
        this.openId = openId;
    }

    @Override
    public void decode(String data) throws MessageParseException {
        ContactCardMessageContent tmp;
        // Malformed JSON and a null parse result both raise MessageParseException before any field
        // changes.
        try {
            tmp = new Gson().fromJson(data, new TypeToken<ContactCardMessageContent>() {
            }.getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }

        if (tmp == null) {
            throw new MessageParseException();
        }

        this.avatar = tmp.getAvatar();
        this.userName = tmp.getUserName();
        this.openId = tmp.getOpenId();
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String digest() {
        // No separator is added, so any spacing must come from the contact_card_text string, and a
        // null userName shows as the text null.
        return ResourceText.getString(R.string.contact_card_text) + userName;
    }

    @Override
    public String notifyExecute() {
        return "";
    }


    /* getter and setter */

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }
}
