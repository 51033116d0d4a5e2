/*
 * Holds what a quote shows of an earlier message: its id and type, the sender's uid and name, the
 * text and any media extras. It is filled either by Gson through the no-argument constructor or
 * from a stored MessageVo through the copying constructor, and after that it is only read through
 * getters.
 */
package com.belrebex.chat.message;

import com.belrebex.base.model.MessageVo;
import com.google.gson.annotations.Expose;

/**
 * The message a text message quotes: its id, type, sender and the quoted content.
 */
public class CYReplyVo {

    @Expose
    private String content;
    @Expose
    private CYFileVo file;
    @Expose
    private CYImageVo image;
    @Expose
    private String name;
    @Expose
    private long replyMsgId;
    @Expose
    private int replyType;
    @Expose
    private String uid;
    @Expose
    private CYVideoVo video;
    @Expose
    private CYVoiceVo voice;

    /**
     * Gives Gson a no-argument constructor for reading JSON; fields stay at their defaults until
     * Gson fills them.
     */
    public CYReplyVo() {
    }

    /** The quote of a stored message. */
    public CYReplyVo(MessageVo quoted) {
        // The quoted text comes from the message's title; a null quoted throws
        // NullPointerException here, before any field is set.
        this.content = quoted.getTitle();
        this.file = quoted.getFileVo();
        this.image = quoted.getImageVo();
        this.name = quoted.getName();
        this.replyMsgId = quoted.getMessageId();
        this.replyType = quoted.getType();
        this.uid = quoted.getSendId();
        this.video = quoted.getVideoVo();
        this.voice = quoted.getVoiceVo();
    }

    public String getContent() {
        return content;
    }

    public CYFileVo getFile() {
        return file;
    }

    public CYImageVo getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getReplyMsgId() {
        return replyMsgId;
    }

    public int getReplyType() {
        return replyType;
    }

    public String getUid() {
        return uid;
    }

    public CYVideoVo getVideo() {
        return video;
    }

    public CYVoiceVo getVoice() {
        return voice;
    }
}
