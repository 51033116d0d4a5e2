/*
 * Closes the add-members screen once the add request succeeds; a failure only logs the message and
 * leaves the screen open.
 */
package app.group;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.belrebex.chat.CYCallback;

public final class AddGroupMemberCallback implements CYCallback<Void> {
    public final AddGroupContactActivity activity;

    public AddGroupMemberCallback(AddGroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        ChatLogger.logDebugWithTag("SelectGroupContactActivity", "添加群成员成功: ");
        AddGroupContactActivity activity = this.activity;
        // -1 is Activity.RESULT_OK, which tells the opening screen that members were added.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public final void onFail(int code, String message) {
        ChatLogger.logDebugWithTag("SelectGroupContactActivity", "添加群成员失败: " + message);
    }
}
