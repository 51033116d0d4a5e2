/*
 * Finishes the group-avatar path after CYClient sets the new avatar. On success it reloads the
 * group avatar into the profile image, sets RESULT_OK and shows a success toast; a failure is only
 * logged.
 */
package com.huawei.kbz.chat.contact;

import android.app.Activity;
import android.content.Intent;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.chat.CYCallback;

import app.chat.core.ChatUtils;
import toast.ToastUtils2;

public final class GroupAvatarCallback implements CYCallback<Void> {
    public final ChatPhotoProfileSetActivity activity;

    public GroupAvatarCallback(ChatPhotoProfileSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        ChatLogger.logDebug("set group avatar success");
        ChatPhotoProfileSetActivity activity = this.activity;

        ChatUtils.loadGroupAvatar(activity, activity.binding.imgProfilePhoto, activity.groupId);
        // The result is set, but the activity is not finished here, so the caller receives
        // RESULT_OK whenever the user leaves this screen.
        activity.setResult(Activity.RESULT_OK, new Intent());
        ToastUtils2.show(1, activity.getResources().getString(R.string.successful));
    }

    @Override
    public void onFail(int code, String msg) {
        ChatLogger.logDebug("set group avatar failed");
    }
}
