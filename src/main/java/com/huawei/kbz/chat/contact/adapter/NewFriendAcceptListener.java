/*
 * Handles the accept button of one friend-request row. It finds the request model in the hosting
 * NewFriendActivity's friendMap by the row's uid. Depending on the model's isAdd value, it either
 * opens the user-info route or sends an acceptance through the activity's contactClient.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.SharedPreferencesHelper;

import com.huawei.kbz.chat.contact.NewFriendAcceptCallback;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.drarivo.contact.model.FriendRequestModel;

import java.util.HashMap;

import app.route.RouteUtils;

public final class NewFriendAcceptListener implements View.OnClickListener {
    public final NewFriendAdapter adapter;
    public final NewFriendInfo info;

    public NewFriendAcceptListener(NewFriendAdapter adapter, NewFriendInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // A click does nothing until the adapter's listener is set. When set, the listener must be
        // a NewFriendActivity.NewFriendActionHandler, since the cast below depends on it.
        NewFriendAdapter.NewFriendActionListener listener = this.adapter.listener;
        if (listener != null) {
            NewFriendActivity activity = ((NewFriendActivity.NewFriendActionHandler) listener).activity;
            HashMap friendMap = activity.friendMap;
            String openId = this.info.getUid();
            // The uid must be present in friendMap, because the model's isAdd value is read
            // directly below.
            FriendRequestModel friendRequestModel = (FriendRequestModel) friendMap.get(openId);
            // isAdd 1 opens the profile with scenario "viewFriend", 2 opens it with
            // "searchByMobileNumber", and any other value attempts the acceptance.
            if (friendRequestModel.getIsAdd() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("scenario", "viewFriend");
                bundle.putString("openId", openId);
                RouteUtils.route(activity, "/chat/user_info", bundle, null);
            } else if (friendRequestModel.getIsAdd() == 2) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("scenario", "searchByMobileNumber");
                bundle2.putString("openId", openId);
                RouteUtils.route(activity, "/chat/user_info", bundle2, null);
            } else {
                String phoneNumber = SharedPreferencesHelper.getRecentLoginPhoneNumber();
                String userName = (String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");
                // Acceptance is sent only when both the stored user name and the recent login
                // phone number are non-empty; otherwise the click has no effect.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(phoneNumber)) {
                    String avatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
                    // The callback receives the activity and this row's info so the result can be
                    // applied to that row.
                    activity.contactClient.acceptFriend(friendRequestModel, phoneNumber, userName, avatar, new NewFriendAcceptCallback(activity, this.info));
                }
            }
        }
    }
}
