/*
 * System message of type 99 whose preview joins the delete_friend_error string and the openId.
 * decode fills content and openId from JSON, while the revoke details (revokeText, revokeTime,
 * atAll) arrive separately through decodeRevokeMessage. updateFromClient then overwrites content
 * with the raw content of the client message.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import android.text.TextUtils;

import app.util.ResourceText;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 99)
public class ChatSysMessageContent extends MessageContent {

    private String content;
    private String openId; //删除你的用户的openid
    private boolean atAll;
    private String revokeText;
    private long revokeTime;

    public ChatSysMessageContent() {

    }

    public ChatSysMessageContent(String content, String openId) {
        this.content = content;
        this.openId = openId;
    }

    @Override
    public void decode(String data) throws MessageParseException {
        // Any failure is caught, including malformed JSON or a null result from empty input, and
        // the raw data becomes the content, so this decode never throws MessageParseException.
        try {
            ChatSysMessageContent tmp = new Gson().fromJson(data, new TypeToken<ChatSysMessageContent>() {
            }.getType());
            this.content = tmp.getContent();
            this.openId = tmp.getOpenId();
        } catch (Exception e) {
            this.content = data;
        }
    }

    @Override
    public void decodeRevokeMessage(String data) {
        decodeRevokeContent(data);
    }

    @Override
    public String digest() {
        return ResourceText.getString(R.string.delete_friend_error) + " " + this.openId;
    }


    @Override
    public String encode() {
        // Gson writes every non-transient field, including the revoke fields and the fields
        // inherited from the base class.
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }


    public String getContent() {
        return content;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    /**
     * Editing is offered only when revoke text is present; null or empty text gives false.
     */
    public boolean isSupportEdit() {
        return !TextUtils.isEmpty(revokeText);
    }

    public String getRevokeText() {
        return revokeText;
    }

    public void setRevokeText(String revokeText) {
        this.revokeText = revokeText;
    }

    public long getRevokeTime() {
        return revokeTime;
    }

    public void setRevokeTime(long revokeTime) {
        this.revokeTime = revokeTime;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        // The base class reads sourceExt from the custom data first; after that, content is
        // replaced with the content of the client message.
        super.updateFromClient(cyMessage);
        // update content
        this.setContent(cyMessage.getContent());
    }

    private void decodeRevokeContent(String data) {
        // Empty data leaves the revoke fields unchanged. A parse failure or a null result is
        // swallowed before any assignment, so the fields also keep their values in those cases.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            ChatSysMessageContent tmp = GsonUtils.fromJson(data, ChatSysMessageContent.class);
            this.revokeText = tmp.getRevokeText();
            this.revokeTime = tmp.getRevokeTime();
            this.atAll = tmp.isAtAll();
        } catch (Exception ignore) {
        }
    }
}
