/*
 * Refreshes UserInfoActivity from a chat-user query. The user in a successful response is given
 * its note name, saved through the view model, bound to the views and used to choose the action
 * buttons. Two events then go out: one carrying the user info and one with a one-element list
 * holding its openId. Errors toast the message.
 */
package com.huawei.kbz.chat.contact;

import android.widget.Toast;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.event.UpdateUserInfoEvent;

import java.util.ArrayList;
import java.util.List;

import events.EventCenter;
import request.RequestCallback;
import toast.ToastUtils2;

public final class UserInfoQueryCallback implements RequestCallback {

    public final UserInfoActivity activity;

    public UserInfoQueryCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.show(Toast.LENGTH_LONG, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object o) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) o;
        // Any code other than SYS00000 returns silently, with no toast, unlike onError.
        if (!"SYS00000".equals(response.getResponseCode())) {
            return;
        }

        ContactFriendInfo chatUserInfo = response.getChatUserInfo();

        // The same object is filled, saved, bound and posted in this order, so each later step
        // sees whatever fillNoteName set on it.
        activity.viewModel.fillNoteName(chatUserInfo);
        activity.viewModel.saveContact(chatUserInfo);

        // update view details
        activity.bindUserInfo(chatUserInfo);
        activity.updateActionButtons(chatUserInfo);

        // post update events
        EventCenter.getInstance().post(new UpdateUserInfoEvent(chatUserInfo));
        List<String> openIds = new ArrayList<>();
        openIds.add(chatUserInfo.getOpenId());
        EventCenter.getInstance().post(new ContactUpdateEvent(openIds));
    }
}
