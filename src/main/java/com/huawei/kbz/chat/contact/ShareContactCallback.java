/*
 * Decides whether the picked contact may be shared as a card, using the user info that
 * ContactSelectListener queried. If the first returned user's allowShareContactCard is the string
 * false, a not-allowed toast is shown. Otherwise, the tapped contact is stored as JSON under
 * SELECT_CONTACT on the activity's intent and returned with RESULT_OK, and the activity finishes.
 */
package com.huawei.kbz.chat.contact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import java.util.List;

import request.RequestCallback;
import toast.ToastUtils2;
import app.util.ResourceText;

public final class ShareContactCallback implements RequestCallback {
    public final SelectContactActivity activity;
    public final ContactFriendInfo contactInfo;

    public ShareContactCallback(SelectContactActivity activity, ContactFriendInfo contactInfo) {
        this.activity = activity;
        this.contactInfo = contactInfo;
    }

    @Override
    public void onLoading(Object data) {

    }

    @Override
    public void onSuccess(Object result) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
        String message;
        if ("SYS00000".equals(response.getResponseCode())) {
            List<ContactFriendInfo> infoList = response.getChatUserInfos();

            // An empty user list returns silently, with no toast and no result set.
            if (infoList.size() == 0) {
                return;
            }

            // TextUtils.equals handles null, so a missing flag counts as allowed; only the exact
            // string false blocks sharing.
            if (TextUtils.equals(infoList.get(0).getAllowShareContactCard(), "false")) {
                message = ResourceText.getStringRes(R.string.not_allow_share_contact_card);
            } else {
                Intent intent = activity.intent;
                // The JSON is built from the contactInfo held by this callback, not from the user
                // returned by the query.
                intent.putExtra("SELECT_CONTACT", new Gson().toJson(contactInfo));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        } else {
            // For codes other than SYS00000, the response description is toasted.
            message = response.getResponseDesc();
        }
        ToastUtils2.show(1, message);
    }

    @Override
    public void onError(BaseException e) {
        // Request errors are only logged, so the user sees no message and stays on the list.
        ChatLogger.logError(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
