/*
 * Handles the result of a remove-admin request from the admin screen. Success logs, shows a
 * confirmation toast and redraws the list; failure only logs.
 */
package app.group;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.belrebex.chat.CYCallback;

import toast.ToastUtils2;

public final class RemoveAdminCallback implements CYCallback<Void> {
    public final AddAdminActivity activity;

    public RemoveAdminCallback(AddAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        ChatLogger.logDebug("====remove admin === success");
        ToastUtils2.show(R.string.remove_admin_success);
        // Redraws from the adapter's current data; no admin state is changed here.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFail(int code, String message) {
        ChatLogger.logDebug("====remove admin === onFail");
    }
}
