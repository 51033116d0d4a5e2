/*
 * Turns friend-center change notifications into an app-wide broadcast with action
 * "action.contact.push", carrying the change type and uid as extras. For types 1 and 4 the full
 * contact list is fetched again through MDOSContact before the broadcast goes out. Type 3
 * broadcasts at once, and any other type only logs.
 */
package com.drarivo.contact;

import android.content.Context;
import android.content.Intent;

import com.drarivo.contact.protocol.friendcenter.FriendCenterInterface;

import com.blankj.utilcode.util.ThreadUtils;
import app.net.Logger;
import app.net.RequestCallback;

import appcontext.ContextHolder;

public class ContactPush extends FriendCenterInterface {
    public static final String TAG = "ContactPush";

    @Override
    public void notifyModify(final int type, final String uid) {
        Logger.logDebug(TAG, "notifyModify type:" + type + " uid:" + uid);
        final Context context = ContextHolder.getInstance().context;
        final Intent intent = new Intent("action.contact.push");
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        if (type == 1 || type == 4) { //重新获取所有联系人数据后发送广播
            MDOSContact.getInstance().getAllContacts(new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Sending is posted to the UI thread, whatever thread delivers onSuccess.
                    ThreadUtils.runOnUiThread(() -> {
                        context.sendBroadcast(intent);
                        Logger.logDebug(TAG, "notifyModify type:" + type + " uid:" + uid + " getAllContacts sendBroadcast");
                    });
                }

                @Override
                public void onException(Exception e) {
                    // On failure nothing is broadcast; the change is only logged.
                    Logger.logDebug(TAG, "notifyModify type:" + type + " uid:" + uid + " getAllContacts failed: " + e);
                }
            });
        } else if (type == 3) {
            context.sendBroadcast(intent);
            Logger.logDebug(TAG, "notifyModify type:" + type + " uid:" + uid + " sendBroadcast");
        }
    }

}
