/*
 * Reports the outcome of renaming a group. Success logs, shows an edit-success toast and closes
 * every activity except home. Failure logs the code and shows the server's message, leaving the
 * screen open.
 */
package app.group;

import android.widget.Toast;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;
import com.belrebex.chat.CYCallback;

import app.util.ActivityStack;
import toast.ToastUtils2;

public final class EditGroupNameCallback implements CYCallback<Void> {
    public final EditGroupNameActivity activity;

    public EditGroupNameCallback(EditGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        int defaultIndex = EditGroupNameActivity.defaultIndex;
        EditGroupNameActivity activity = this.activity;
        ChatLogger.logDebugWithTag("EditGroupNameActivity", "修改群名称成功: ");
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.edit_success));
        // Unlike the description editor, no result intent carries the new name back; the screens
        // are closed instead.
        ActivityStack.finishAllExceptHome();
    }

    @Override
    public final void onFail(int code, String message) {
        int defaultIndex = EditGroupNameActivity.defaultIndex;
        EditGroupNameActivity activity = this.activity;
        ChatLogger.logDebugWithTag("EditGroupNameActivity", "修改群名称失败: " + code);
        ToastUtils2.show(Toast.LENGTH_LONG, message);
    }
}
