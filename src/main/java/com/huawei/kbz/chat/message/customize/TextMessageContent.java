/*
 * Plain text chat content that stores the message string as is, with no JSON involved. decode and
 * encode pass the raw text straight through, and digest shows it. updateFromClient also pulls the
 * text and custom data from the client message. sourceExt is held locally but is not part of the
 * encoded output.
 */
package com.huawei.kbz.chat.message.customize;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 1)
public class TextMessageContent extends MessageContent {
    private String content;
    private String extraContent;
    private String sourceExt;

    public TextMessageContent(String content) {
        this.content = content;
    }

    public TextMessageContent() {

    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
        setContent(clientMessage.getMessage());
        setExtraContent(clientMessage.getCustomData());
    }

    @Override
    public void decode(String content) {
        this.content = content;
    }

    @Override
    public String digest() {
        return content;
    }

    @Override
    public String encode() {
        return content;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getContent() {
        return content;
    }

    public String getExtraContent() {
        return extraContent;
    }

    @Override
    public String getSourceExt() {
        return sourceExt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    @Override
    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
