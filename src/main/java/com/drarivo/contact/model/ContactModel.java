/*
 * Holds one contact as plain mutable fields with bean accessors. Nothing here checks or converts a
 * value, so each String stays null and each boolean false until its setter runs.
 */
package com.drarivo.contact.model;

/**
 * A friend in the contact list: uid, name, mobile, the note name the user gave, description,
 * starred and refused flags, deleted flag and avatar.
 */
public class ContactModel {

    private String avatarUrl;
    private boolean del;
    private String description;
    private String mobile;
    private String name;
    private String noteName;
    private boolean refuse;
    private boolean star;
    /**
     * equals and hashCode are not overridden, so two models with the same uid are still different
     * objects to lists and sets; compare by getUid() to match contacts.
     */
    private String uid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
