/*
 * Handles the result of a chat user info query for a chat fragment. On the success response code,
 * each returned contact is stored in the fragment's friend info cache and the message list is
 * redrawn to pick up the cached entries.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import request.RequestCallback;
import toast.ToastUtils2;

import java.util.List;

public final class ChatUserInfoCallback implements RequestCallback<QueryChatUserInfoResponse> {
    private final ChatFragment fragment;

    public ChatUserInfoCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading(QueryChatUserInfoResponse data) {

    }

    @Override
    public void onSuccess(QueryChatUserInfoResponse data) {
        // Any other response code, even on a well-formed reply, is shown as a toast with the
        // server's description.
        if ("SYS00000".equals(data.getResponseCode())) {
            List<ContactFriendInfo> friendInfoList = data.getChatUserInfos();
            for (ContactFriendInfo friendInfo : friendInfoList) {
                fragment.friendInfoCache.put(friendInfo);
            }
            // One full refresh after the loop, not one per contact.
            fragment.adapter.notifyDataSetChanged();
        } else {
            ToastUtils2.show(1, data.getResponseDesc());
        }
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.show(1, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
