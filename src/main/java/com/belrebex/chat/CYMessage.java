package com.belrebex.chat;

import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYTextVo;

/**
 * A chat message as the client library hands it out: a view over the MessageVo it keeps.
 * Messages sort by send time, then by message id.
 */
public class CYMessage implements Comparable<CYMessage> {

    /** Send state; MessageVo stores it as the ordinal. */
    public enum Status {
        SUCCESS, INPROGRESS, FAIL, REVOKED
    }

    public final MessageVo messageVo;

    public CYMessage(MessageVo messageVo) {
        this.messageVo = messageVo;
    }

    public String getCid() {
        return messageVo.getCid();
    }

    public long getMessageId() {
        return messageVo.getMessageId();
    }

    public String getSendId() {
        return messageVo.getSendId();
    }

    public long getSendTime() {
        return messageVo.getSendTime();
    }

    public int getType() {
        return messageVo.getType();
    }

    /** The message text; a system line's (type 999: a group event, a revoked message) is its content. */
    public String getMessage() {
        return messageVo.getType() == 999 ? messageVo.getContent() : messageVo.getTitle();
    }

    public String getContent() {
        return messageVo.getContent();
    }

    /** The custom extra JSON the message carries. */
    public String getCustomData() {
        return messageVo.getCustomExtra();
    }

    public String getSourceExt() {
        return messageVo.getSourceExt();
    }

    public CYFileVo getFile() {
        return messageVo.getFileVo();
    }

    public CYOfficialRecordVo getOfficialRecord() {
        return messageVo.getOfficialRecordVo();
    }

    public Status getStatus() {
        Status[] values = Status.values();
        int status = messageVo.getStatus();
        return status >= 0 && status < values.length ? values[status] : Status.FAIL;
    }

    public boolean getIsNeedBack() {
        return messageVo.isNeedBack();
    }

    public boolean getIsRead() {
        return messageVo.getIsRead();
    }

    public boolean getIsReadSuccess() {
        return messageVo.getIsReadSuccess();
    }

    public int getUnreadCount() {
        return messageVo.getUnreadCount();
    }

    /** The message this text message quotes; null when it quotes none. */
    public CYReplyVo getReply() {
        return messageVo.getTextVo() == null ? null : messageVo.getTextVo().getReply();
    }

    /** Makes this text message quote the given one: its id, type, sender, text and media. */
    public void setReply(CYMessage quoted) {
        CYTextVo textVo = messageVo.getTextVo();
        if (textVo == null) {
            textVo = new CYTextVo();
            messageVo.setTextVo(textVo);
        }
        textVo.setReply(new CYReplyVo(quoted.messageVo));
    }

    @Override
    public int compareTo(CYMessage that) {
        int byTime = Long.compare(getSendTime(), that.getSendTime());
        return byTime != 0 ? byTime : Long.compare(getMessageId(), that.getMessageId());
    }
}
