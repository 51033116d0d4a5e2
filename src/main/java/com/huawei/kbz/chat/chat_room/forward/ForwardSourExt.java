package com.huawei.kbz.chat.chat_room.forward;

/**
 * The source extension a forwarded message carries as JSON: the "Forward" marker and the note
 * typed with it.
 */
public class ForwardSourExt {
    private String forward;
    private String content;

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
