package clicks;

import android.view.View;

import app.group.EditGroupNameCallback;

import com.belrebex.chat.CYClient;
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;

/**
 * Confirm button of a screen that edits one value of the group named by openId. Case 2: the group
 * name screen sends the typed name (EditGroupNameCallback reports the answer).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final String openId;
    public final int type;

    public ConfirmClickListener(Object target, String openId, int type) {
        this.target = target;
        this.openId = openId;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Case 2, the only one the app uses: the group name screen.
        EditGroupNameActivity activity = (EditGroupNameActivity) target;
        // openId must be the numeric group id, or Long.parseLong throws.
        String name = ((ActivityEditGroupNameBinding) activity.binding).etGroupName.getText().toString();
        CYClient.getInstance().modifyGroupName(Long.parseLong(openId), name, new EditGroupNameCallback(activity));
    }
}
