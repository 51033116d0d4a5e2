/*
 * Plain-text edit message whose payload is the raw string, with no JSON involved. decode stores
 * the input as is, and encode and digest return it unchanged. updateFromClient copies the client
 * message's text into content and its custom data into extraContent. sourceExt is held in a field
 * here, and the overridden accessors use it.
 */
package com.huawei.kbz.chat.message.customize;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 26)
public class EditMessageContent extends MessageContent {
    private String content;

    /**
     * Set only by setExtraContent and updateFromClient. encode leaves it out.
     */
    private String extraContent;

    private String sourceExt;

    public EditMessageContent() {
    }

    public EditMessageContent(String content) {
        this.content = content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    @Override
    public String getSourceExt() {
        return sourceExt;
    }

    @Override
    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
        // These run after super, so the client's text and custom data overwrite whatever the base
        // update set.
        setContent(cyMessage.getMessage());
        setExtraContent(cyMessage.getCustomData());
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
