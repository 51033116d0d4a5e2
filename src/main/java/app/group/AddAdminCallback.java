/*
 * Handles the result of an add-admin request for the admin screen. On success it logs, shows a
 * confirmation toast and redraws the screen's list; on failure it only logs.
 */
package app.group;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.belrebex.chat.CYCallback;

import toast.ToastUtils2;

public final class AddAdminCallback implements CYCallback<Void> {
    public final AddAdminActivity activity;

    public AddAdminCallback(AddAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        ChatLogger.logDebug("====add admin === success");
        ToastUtils2.show(R.string.add_admin_success);
        // Redraws every row from the adapter's current data; this callback changes none of that
        // data itself.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFail(int code, String message) {
        ChatLogger.logDebug("====add admin === onFail");
    }
}
