/*
 * Receives broadcasts and acts only on the action "action.contact.push", reading an integer "type"
 * extra and, for types 1 and 4, a "uid" string extra that must be non-empty; any exception raised
 * while reading the intent is caught and written to the debug log.
 */
package com.huawei.kbz.chat.chat_room.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public class ContactPushReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            int type;
            String uid;
            // An intent with no action is dropped before any extra is read.
            if (TextUtils.isEmpty(action)) {
                return;
            }

            if (TextUtils.equals(action, "action.contact.push")) {
                // A missing extra yields -1, which matches neither branch.
                type = intent.getIntExtra("type", -1);
                if (type == 1) {
                    uid = intent.getStringExtra("uid");
                    if (!TextUtils.isEmpty(uid)) {
                    }
                } else if (type == 4) {
                    uid = intent.getStringExtra("uid");
                    if (!TextUtils.isEmpty(uid)) {
                    }
                }
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.toString());
        }
    }

}
