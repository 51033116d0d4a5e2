package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Extra of a text message: @-mentions, the quoted reply, and the original text once revoked.
 */
public class CYTextVo {

    @Expose
    private String sourceExt;
    @Expose
    private boolean atAll;
    @Expose
    private List<CYAtVo> atVos;
    @Expose
    private CYReplyVo reply;
    @Expose
    private String revokeText;
    @Expose
    private long revokeTime;

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public List<CYAtVo> getAtVos() {
        return atVos;
    }

    public CYReplyVo getReply() {
        return reply;
    }

    public String getRevokeText() {
        return revokeText;
    }

    public void setRevokeText(String revokeText) {
        this.revokeText = revokeText;
    }

    public void setRevokeTime(long revokeTime) {
        this.revokeTime = revokeTime;
    }
}
