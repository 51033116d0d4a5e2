/*
 * Handles the result of leaving a group, which GroupExitClickListener requests when the user is
 * not the creator. On success it deletes the chat entry and its stored messages for the activity's
 * open id, shows a success toast and closes every activity except home. On failure it logs the
 * code and shows the server's message.
 */
package app.group;

import android.widget.Toast;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYCallback;

import app.util.ActivityStack;
import toast.ToastUtils2;

public final class QuitGroupCallback2 implements CYCallback<Void> {
    public final GroupChatInfoActivity activity;

    public QuitGroupCallback2(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        int defaultCode = GroupChatInfoActivity.DEFAULT_CODE;
        GroupChatInfoActivity activity = this.activity;
        ChatLogger.logDebugWithTag("GroupChatInfoActivity", "退出群聊 Success: ");
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        // The chat entry is removed before its messages, and both only after the server has
        // confirmed the quit.
        repository.deleteChat(activity.openId);
        repository.clearChatMessages(activity.openId);
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.delete_success));
        ActivityStack.finishAllExceptHome();
    }

    @Override
    public final void onFail(int code, String message) {
        int defaultCode = GroupChatInfoActivity.DEFAULT_CODE;
        GroupChatInfoActivity activity = this.activity;
        ChatLogger.logDebugWithTag("GroupChatInfoActivity", "退出群聊 onFail: " + code);
        ToastUtils2.show(Toast.LENGTH_LONG, message);
    }
}
