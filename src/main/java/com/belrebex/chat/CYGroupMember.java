package com.belrebex.chat;

import java.io.Serializable;

/**
 * A member of a group chat: uid, account name, nickname in the group, muted (gag) flag and role
 * type (2 marks an admin). isRead tells whether the member has read a given message.
 */
public class CYGroupMember implements Serializable {

    private String uid;
    private String name;
    private String nickName;
    private boolean isGag;
    private byte type;
    public boolean isRead;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean getIsGag() {
        return isGag;
    }

    public void setIsGag(boolean isGag) {
        this.isGag = isGag;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
