/*
 * Fallback content for messages of an unrecognized type. It keeps the raw text so encode can
 * return it unchanged, and digest shows a localized placeholder instead of the payload.
 */
package com.huawei.kbz.chat.message.customize;

import app.util.ResourceText;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 0)
public class UnknownMessageContent extends MessageContent {
    private String content;

    public UnknownMessageContent() {

    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public void decode(String content) {
        this.content = content;
    }

    @Override
    public String digest() {
        return ResourceText.getStringRes(R.string.unknown_type);
    }

    @Override
    public String encode() {
        return content;
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
