/*
 * Continues the group-avatar path after CYClient finishes the file upload. The uploaded URL and a
 * map built from the stored openId are combined by TextFormatter.buildQuery into the value passed
 * to setGroupAvatar, and GroupAvatarCallback handles that result. A failed upload is only logged.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;

import java.util.HashMap;

import app.common2.TextFormatter;
import app.util.SharedPreferencesHelper;

public final class AvatarUploadCallback implements CYCallback {
    public final AvatarSelectCallback owner;

    public AvatarUploadCallback(AvatarSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object url) {
        ChatLogger.logDebug("upload avatar success");
        HashMap map = com.google.android.gms.ads.identifier.a.a("sendid",
            (String) SharedPreferencesHelper.getValue("", "openId"));
        ChatPhotoProfileSetActivity activity = owner.activity;
        String avatar = TextFormatter.buildQuery((String) url, map);
        // groupId must hold a decimal number: Long.parseLong throws NumberFormatException if it is
        // null or not numeric.
        CYClient.getInstance().setGroupAvatar(Long.parseLong(activity.groupId), avatar,
            new GroupAvatarCallback(activity));
    }

    @Override
    public void onFail(int code, String msg) {
        ChatLogger.logDebug("upload avatar failed");
    }
}
