package com.huawei.kbz.chat.chat_room.model;

/**
 * The revoke notice a message keeps as JSON once it is revoked: the text shown in its place.
 */
public class RevokeMessage {
    private String revokeText;

    public String getRevokeText() {
        return revokeText;
    }

    public void setRevokeText(String revokeText) {
        this.revokeText = revokeText;
    }
}
