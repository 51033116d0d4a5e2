package com.belrebex.chat;

import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYOfficialRecordVo;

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

    /** The message text. */
    public String getMessage() {
        return messageVo.getTitle();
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

    @Override
    public int compareTo(CYMessage that) {
        int byTime = Long.compare(getSendTime(), that.getSendTime());
        return byTime != 0 ? byTime : Long.compare(getMessageId(), that.getMessageId());
    }
}
