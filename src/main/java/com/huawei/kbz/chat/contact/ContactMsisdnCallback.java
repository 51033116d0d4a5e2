/*
 * Fills the phone number field of ContactDetailSettingActivity from a chat-user query. Only a
 * response with code SYS00000 sets userPhoneView to the returned msisdn; other codes are ignored
 * without a message, and request errors are toasted.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import request.RequestCallback;
import toast.ToastUtils2;

public final class ContactMsisdnCallback implements RequestCallback {
    public final ContactDetailSettingActivity activity;

    public ContactMsisdnCallback(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {

    }

    @Override
    public void onSuccess(Object result) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;

        if ("SYS00000".equals(response.getResponseCode())) {
            // Uses the single-user getter and dereferences its result directly, so a SYS00000
            // response must include one user.
            ContactFriendInfo contactInfo = response.getChatUserInfo();
            activity.binding.userPhoneView.setText(contactInfo.getMsisdn());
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
