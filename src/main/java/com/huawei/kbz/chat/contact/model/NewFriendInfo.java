package com.huawei.kbz.chat.contact.model;

import com.drarivo.contact.model.FriendRequestModel;

/**
 * A row of the new friends list: the requester's avatar, name and id with their phone number,
 * and the request itself (its greeting, time and whether it was accepted: 1 added, 0 not yet).
 */
public class NewFriendInfo implements java.io.Serializable {

    private final String imageUrl;
    private final String name;
    private final String uid;
    private final FriendRequestModel requestModel;
    private String phoneNumber;

    public NewFriendInfo(String imageUrl, String name, String uid, FriendRequestModel requestModel) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.uid = uid;
        this.requestModel = requestModel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getContent() {
        return requestModel.getContent();
    }

    public int isAdded() {
        return requestModel.getIsAdd();
    }

    public long getTime() {
        return requestModel.getGmtTime();
    }
}
