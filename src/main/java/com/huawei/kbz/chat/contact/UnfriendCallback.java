/*
 * Handles the unfriend result for ContactDetailSettingActivity. Success deletes the locally stored
 * messages for the activity's openId, toasts and closes every activity except home. Failure logs
 * the message and toasts a failure text.
 */
package com.huawei.kbz.chat.contact;

import android.widget.Toast;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.storage.ChatRepository;

import app.util.ActivityStack;
import app.util.ResourceText;
import app.net.RequestCallback;
import toast.ToastUtils2;

public final class UnfriendCallback extends RequestCallback {

    public final ContactDetailSettingActivity activity;

    public UnfriendCallback(ContactDetailSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Local messages are cleared only after the request succeeds and before the screens close;
        // on failure they are kept.
        ChatRepository.Holder.INSTANCE.clearChatMessages(activity.openId);
        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.unfriend_successful));
        ActivityStack.finishAllExceptHome();
    }

    @Override
    public void onException(Exception e) {
        ChatLogger.logDebugWithTag("ContactDetailSettingActivity", "delete failed: " + e.getMessage());
        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.unfriend_failed));
    }
}
