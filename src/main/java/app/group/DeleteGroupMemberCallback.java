/*
 * Closes the remove-members screen once the removal request succeeds; a failure only logs the
 * message and keeps the screen open.
 */
package app.group;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.belrebex.chat.CYCallback;

public final class DeleteGroupMemberCallback implements CYCallback<Void> {
    public final DeleteGroupContactActivity activity;

    public DeleteGroupMemberCallback(DeleteGroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        ChatLogger.logDebugWithTag("DeleteGroupContactActivity", "移除群成员成功: ");
        DeleteGroupContactActivity activity = this.activity;
        // -1 is Activity.RESULT_OK, which tells the opening screen that members were removed.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public final void onFail(int code, String message) {
        ChatLogger.logDebugWithTag("DeleteGroupContactActivity", "移除群成员失败: " + message);
    }
}
