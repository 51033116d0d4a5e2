/*
 * Handles the reply to a chat user info request for a ChatFragment. On response code "SYS00000"
 * the returned contact gets its note name filled, is saved, and the message list is redrawn. Any
 * other code is ignored without logging, and request errors are logged by their message.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import request.RequestCallback;

/**
 * chat user info callback
 */
public final class ChatUserInfoCallback implements RequestCallback {

    public final ChatFragment fragment;

    public ChatUserInfoCallback(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public final void onLoading(Object o) {

    }

    @Override
    public final void onSuccess(Object response) {
        QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) response;
        if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
            ContactFriendInfo chatUserInfo = queryChatUserInfoResponse.getChatUserInfo();
            fragment.contactViewModel.fillNoteName(chatUserInfo);
            fragment.contactViewModel.saveContact(chatUserInfo);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(BaseException e) {
        ChatLogger.logError(e.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
