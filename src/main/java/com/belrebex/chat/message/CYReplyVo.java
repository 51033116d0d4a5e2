package com.belrebex.chat.message;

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
