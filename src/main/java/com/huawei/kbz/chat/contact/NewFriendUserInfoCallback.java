/*
 * Handles one batch of user details requested by NewFriendQueryCallback. When the response code
 * equals "SYS00000", each returned user has its note name filled and is saved through the view
 * model. It is then paired with its friend request from friendMap by openId and appended to
 * friendList unless isAdded() returns 1. After that the whole list is re-sorted and the adapter
 * and empty-state view are refreshed, so each arriving batch extends the list already on screen.
 * Any other code shows the response description as a long toast; errors are only logged.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;
import android.widget.Toast;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.drarivo.contact.model.FriendRequestModel;

import request.RequestCallback;
import toast.ToastUtils2;

import java.util.Collections;
import java.util.List;

public final class NewFriendUserInfoCallback implements RequestCallback {

    public final NewFriendActivity activity;

    public NewFriendUserInfoCallback(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(BaseException e) {
        ChatLogger.logError(e.getMessage());
    }

    @Override
    public final void onLoading(Object data) {

    }

    @Override
    public final void onSuccess(Object data) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;
        if ("SYS00000".equals(response.getResponseCode())) {
            List<ContactFriendInfo> contactFriendInfos = response.getChatUserInfos();
            for (ContactFriendInfo contactFriendInfo : contactFriendInfos) {
                activity.viewModel.fillNoteName(contactFriendInfo);
                activity.viewModel.saveContact(contactFriendInfo);
                // friendMap is keyed by uid in NewFriendQueryCallback, so this openId must match
                // that uid; a missing key yields a null request model.
                FriendRequestModel requestModel = (FriendRequestModel) activity.friendMap.get(contactFriendInfo.getOpenId());
                NewFriendInfo newFriendInfo = new NewFriendInfo(contactFriendInfo.getAvatar(), contactFriendInfo.getUserName(),
                        contactFriendInfo.getOpenId(), requestModel);
                newFriendInfo.setPhoneNumber(contactFriendInfo.getMsisdn());
                if (newFriendInfo.isAdded() != 1) {
                    activity.friendList.add(newFriendInfo);
                }
            }
            Collections.sort(activity.friendList, new NewFriendComparator());
            activity.adapter.notifyDataSetChanged();
            int count = activity.friendList.size();
            if (count > 0) {
                activity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
            } else {
                activity.binding.noFriendContainer.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils2.show(Toast.LENGTH_LONG, response.getResponseDesc());
        }
    }
}
