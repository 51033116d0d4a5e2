/*
 * Finishes clearing a group conversation's history. On success it shows a success toast, deletes
 * the locally stored messages for the activity's open id and closes every activity except home. On
 * failure it shows a failure toast and leaves local data alone.
 */
package app.group;

import android.widget.Toast;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYCallback;

import app.util.ActivityStack;
import toast.ToastUtils2;

public final class ClearHistoryCallback implements CYCallback<Void> {
    public final GroupChatInfoActivity activity;

    public ClearHistoryCallback(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        int successRes = R.string.clear_history_success;
        GroupChatInfoActivity activity = this.activity;
        String successText = activity.getString(successRes);
        ToastUtils2.show(Toast.LENGTH_LONG, successText);
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        String openId = activity.openId;
        // Local messages are removed only after the remote clear has succeeded.
        repository.clearChatMessages(openId);
        ActivityStack.finishAllExceptHome();
    }

    @Override
    public final void onFail(int code, String message) {
        int failedRes = R.string.clear_history_failed;
        GroupChatInfoActivity activity = this.activity;
        String failedText = activity.getString(failedRes);
        ToastUtils2.show(Toast.LENGTH_LONG, failedText);
    }
}
