package com.belrebex.base.model;

import com.belrebex.chat.CYMessage;

/**
 * An emoji reaction (smile) one user put on a message: who, on which message (master id), which
 * emoji, and whether it was added or taken back.
 */
public class CYSmileMessage {

    private final String uid;
    private final String name;
    private final boolean bAdd;
    private long masterId;
    private int emojiType;
    private String extContent;
    private long emjId;
    private long sendTime;

    public CYSmileMessage(String uid, String name, boolean bAdd) {
        this.uid = uid;
        this.name = name;
        this.bAdd = bAdd;
    }

    /**
     * The reaction of a sent smile message (CYCommonUtils.getExtMsg), by its sender: on the message
     * its custom extra names, the emoji its content holds.
     */
    public CYSmileMessage(CYMessage message) {
        this(message.getSendId(), message.messageVo.getName(), true);
        this.masterId = Long.parseLong(message.messageVo.getCustomExtra());
        this.extContent = message.messageVo.getContent();
        this.emjId = message.getMessageId();
        this.sendTime = message.getSendTime();
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setEmojiType(int emojiType) {
        this.emojiType = emojiType;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public void setEmjId(long emjId) {
        this.emjId = emjId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
