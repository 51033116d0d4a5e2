/*
 * Reacts to the result of a clear-history request from ContactDetailSettingActivity. On success it
 * toasts, deletes the locally stored messages for the activity's openId and closes every activity
 * except home; on failure it only toasts.
 */
package com.huawei.kbz.chat.contact;

import android.widget.Toast;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYCallback;

import app.util.ActivityStack;
import app.util.ResourceText;
import toast.ToastUtils2;

public final class ClearHistoryCallback implements CYCallback {
    public final ContactDetailSettingActivity activity;

    public ClearHistoryCallback(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.clear_history_success));
        // Local messages are removed only after the SDK reports success, so a failure leaves them
        // in place.
        ChatRepository.Holder.INSTANCE.clearChatMessages(activity.openId);
        ActivityStack.finishAllExceptHome();
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.clear_history_failed));
    }
}
