/*
 * Finishes the edit-description screen after an update request. On success it toasts, returns the
 * description to the caller under the "description" extra with result code -1, and closes. On
 * failure it logs the code, shows the server message and stays open.
 */
package app.group;

import android.content.Intent;
import android.widget.Toast;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBinding;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.belrebex.chat.CYCallback;

import toast.ToastUtils2;

public final class EditGroupDesCallback implements CYCallback<Void> {
    public final EditGroupDesActivity activity;
    private final String des;

    public EditGroupDesCallback(EditGroupDesActivity activity) {
        this.activity = activity;
        // The activity's binding must already be set when this callback is constructed, since the
        // text is read here.
        this.des = ((ActivityEditGroupDesBinding) activity.binding).etGroupDes.getText().toString();
    }

    @Override
    public final void onSuccess(Void result) {
        int defaultIndex = EditGroupDesActivity.DEFAULT_INDEX;
        EditGroupDesActivity activity = this.activity;
        ChatLogger.logDebugWithTag("EditGroupDesActivity", "修改群描述成功: ");
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.modify_success));
        Intent intent = new Intent();
        // Captured when the request was made, so edits made while the request was
        // pending are not returned.
        intent.putExtra("description", this.des);
        // -1 is Activity.RESULT_OK; the caller reads the description from the returned intent.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public final void onFail(int code, String message) {
        int defaultIndex = EditGroupDesActivity.DEFAULT_INDEX;
        EditGroupDesActivity activity = this.activity;
        ChatLogger.logDebugWithTag("EditGroupDesActivity", "修改群名称失败: " + code);
        ToastUtils2.show(Toast.LENGTH_LONG, message);
    }
}
