/*
 * Carries one received friend request as mutable fields. Being Serializable, it can be written out
 * whole. No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a member makes earlier serialized copies unreadable.
 */
package com.drarivo.contact.model;

/**
 * A friend request received: who (uid, name, mobile, avatar), from where, when, its message and
 * whether it was accepted (isAdd).
 */
public class FriendRequestModel implements java.io.Serializable {

    private String avatarUrl;
    private String content;
    /**
     * Kept as a long exactly as given; the class applies no unit or time zone to it.
     */
    private long gmtTime;
    /**
     * An int rather than a boolean; the class sets no range, so any value passed to setIsAdd is
     * kept as is.
     */
    private int isAdd;
    private String mobile;
    private String name;
    private String source;
    private String uid;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getGmtTime() {
        return gmtTime;
    }

    public void setGmtTime(long gmtTime) {
        this.gmtTime = gmtTime;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
