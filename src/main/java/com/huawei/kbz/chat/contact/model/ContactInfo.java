package com.huawei.kbz.chat.contact.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * A stored contact: the user id and the user's details kept as JSON (the user_info column).
 */
public class ContactInfo extends BaseResp {

    private String userId;
    private String userInfo;
    private transient ContactFriendInfo userInfoDetail;

    public ContactInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
        this.userInfoDetail = null;
    }

    /** The details read from the stored JSON; null when there is none. */
    public ContactFriendInfo getUserInfoDetail() {
        if (userInfoDetail == null && !TextUtils.isEmpty(userInfo)) {
            userInfoDetail = GsonUtils.fromJson(userInfo, ContactFriendInfo.class);
        }
        return userInfoDetail;
    }

    public void setUserInfoDetail(ContactFriendInfo userInfoDetail) {
        this.userInfoDetail = userInfoDetail;
        this.userInfo = userInfoDetail == null ? null : GsonUtils.toJson(userInfoDetail);
    }

    public String getUserName() {
        ContactFriendInfo detail = getUserInfoDetail();
        return detail == null ? null : detail.getUserName();
    }
}
