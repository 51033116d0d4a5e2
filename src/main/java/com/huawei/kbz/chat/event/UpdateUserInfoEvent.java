package com.huawei.kbz.chat.event;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

/** Posted when a chat partner's details were refreshed. */
public class UpdateUserInfoEvent {

    private final ContactFriendInfo friendInfo;

    public UpdateUserInfoEvent(ContactFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public ContactFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
