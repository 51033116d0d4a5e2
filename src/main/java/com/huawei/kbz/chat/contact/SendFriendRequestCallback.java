/*
 * Reports the outcome of a friend request sent from SendFriendRequestActivity. Both result methods
 * post their work to the UI thread before toasting or touching the activity. Success shows a sent
 * toast and finishes the screen, while an exception picks a failure message and leaves the screen
 * open.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.R;
import com.drarivo.base.exception.AceException;

import java.util.HashMap;

import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util.ResourceText;

public final class SendFriendRequestCallback extends RequestCallback {
    public final SendFriendRequestActivity activity;

    public SendFriendRequestCallback(SendFriendRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object o) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.show(1, ResourceText.getStringRes(R.string.sent_success));

                HashMap map = new HashMap();
                map.put("openId", activity.openId);

                // finish is called only on success, so after an exception the user stays on the
                // request screen.
                activity.finish();
            }
        });
    }

    @Override
    public void onException(final Exception e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Exception error = e;
                SendFriendRequestActivity activity = SendFriendRequestCallback.this.activity;
                int messageRes;

                // Only an AceException carries a code, so any other exception type goes straight
                // to the sent_failed message.
                if (error instanceof AceException) {
                    int code = ((AceException) error).getCode();
                    HashMap map = new HashMap();
                    map.put("openId", activity.openId);
                    map.put("errorCode", code + "");

                    // Codes -10 and -11 select send_request_old_version, 503 selects
                    // send_request_repeat, and any other code falls back to sent_failed.
                    if (code == -10 || code == -11) {
                        messageRes = R.string.send_request_old_version;
                    } else if (code == 503) {
                        messageRes = R.string.send_request_repeat;
                    } else {
                        messageRes = R.string.sent_failed;
                    }
                } else {
                    messageRes = R.string.sent_failed;
                }

                ToastUtils2.show(1, ResourceText.getStringRes(messageRes));
            }
        });
    }

    @Override
    public void onFinally() {

    }
}
