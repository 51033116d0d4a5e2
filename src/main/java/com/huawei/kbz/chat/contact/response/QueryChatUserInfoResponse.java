package com.huawei.kbz.chat.contact.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.List;

/**
 * Answer of the chat user info queries (by open ids or by mobile): the users found, and the
 * first of them as the single user the repositories copy out.
 */
public class QueryChatUserInfoResponse extends BaseResp {

    private List<ContactFriendInfo> chatUserInfos;

    private ContactFriendInfo chatUserInfo;

    public List<ContactFriendInfo> getChatUserInfos() {
        return chatUserInfos;
    }

    public ContactFriendInfo getChatUserInfo() {
        return chatUserInfo;
    }

    public void setChatUserInfo(ContactFriendInfo chatUserInfo) {
        this.chatUserInfo = chatUserInfo;
    }
}
