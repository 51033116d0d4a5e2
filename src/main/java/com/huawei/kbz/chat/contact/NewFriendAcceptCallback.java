/*
 * Completes accepting a friend request from NewFriendActivity. On success it toasts, opens a
 * single chat using the request's uid as the chat id, and finishes the activity; on failure it
 * toasts the exception text. The info passed at construction supplies that id, so each instance
 * serves exactly one request.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.widget.Toast;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import java.util.HashMap;
import java.util.Map;

import app.util.ResourceText;
import app.net.RequestCallback;
import toast.ToastUtils2;

public final class NewFriendAcceptCallback extends RequestCallback {

    public final NewFriendActivity activity;
    public final NewFriendInfo info;

    public NewFriendAcceptCallback(NewFriendActivity activity, NewFriendInfo info) {
        super();
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object data) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", info.getUid());

        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.add_success));

        try {
            com.blankj.utilcode.util.a.c();
        } catch (ClassNotFoundException e) {
            ChatLogger.logDebug(e.getMessage());
        }
        Intent intent = new Intent(activity.hostActivity, ChatActivity.class);
        intent.putExtra("ChatId", info.getUid());
        intent.putExtra("ChatType", "Single");
        // The chat name extra is added only when the view model already has a cached contact for
        // that uid; otherwise the chat opens with only the id and the type.
        ContactFriendInfo friendInfo = activity.viewModel.getContactFriendInfo(info.getUid());
        if (friendInfo != null) {
            intent.putExtra("ChatName", friendInfo.getUserName());
        }
        activity.startActivity(intent);
        // Calling finish after startActivity takes the new-friend screen off the back stack, so
        // back from the chat skips it.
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
}
