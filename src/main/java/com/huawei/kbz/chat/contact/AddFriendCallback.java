/*
 * Completes the add-friend flow started from UserInfoActivity. On success it shows a toast, opens
 * a single chat with the user whose openId the activity holds, and finishes the activity. On
 * failure it only toasts the exception text.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.widget.Toast;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.HashMap;
import java.util.Map;

import app.util.ResourceText;
import app.net.RequestCallback;
import toast.ToastUtils2;

public final class AddFriendCallback extends RequestCallback {

    public final UserInfoActivity activity;

    public AddFriendCallback(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", activity.openId);

        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.add_success));
        try {
            com.blankj.utilcode.util.a.c();
        } catch (ClassNotFoundException e) {
            ChatLogger.logDebug(e.getMessage());
        }
        Intent intent = new Intent(activity.hostActivity, ChatActivity.class);
        intent.putExtra("ChatId", activity.openId);
        intent.putExtra("ChatType", "Single");
        // The chat name extra is set only when the contact is already cached in the view model;
        // otherwise ChatActivity gets only the id and the type.
        ContactFriendInfo info = activity.viewModel.getContactFriendInfo(activity.openId);
        if (info != null) {
            intent.putExtra("ChatName", info.getUserName());
        }
        activity.startActivity(intent);
        // Finishing after startActivity takes the user info screen off the back stack, so back
        // from the chat does not return to it.
        activity.finish();
    }

    @Override
    public void onException(Exception e) {
        // toString of the exception includes its class name, so that is shown to the user too.
        ToastUtils2.show(Toast.LENGTH_LONG, e.toString());
    }

    @Override
    public void onFinally() {

    }

    @Override
    public void onStart() {

    }
}
