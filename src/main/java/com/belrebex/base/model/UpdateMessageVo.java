package com.belrebex.base.model;

/**
 * An update to an official-account message already received: the message and the essay in it.
 */
public class UpdateMessageVo {

    private long msgId;
    private int essayId;

    public long getMsgId() {
        return msgId;
    }

    public int getEssayId() {
        return essayId;
    }
}
