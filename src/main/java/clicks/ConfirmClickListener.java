package clicks;

import android.view.View;

import app.group.EditGroupDesCallback;
import app.group.EditGroupNameCallback;

import com.belrebex.chat.CYClient;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBinding;
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;

/**
 * Confirm button of a screen that edits one value of the group named by openId. Case 2: the group
 * name screen sends the typed name (EditGroupNameCallback reports the answer). Case 5: the group
 * description screen sends the typed text as the group notice (EditGroupDesCallback reports it).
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
        if (type == 5) {
            EditGroupDesActivity activity = (EditGroupDesActivity) target;
            String des = ((ActivityEditGroupDesBinding) activity.binding).etGroupDes.getText().toString();
            CYClient.getInstance().modifyGroupNotice(Long.parseLong(openId), des, new EditGroupDesCallback(activity));
            return;
        }
        EditGroupNameActivity activity = (EditGroupNameActivity) target;
        // openId must be the numeric group id, or Long.parseLong throws.
        String name = ((ActivityEditGroupNameBinding) activity.binding).etGroupName.getText().toString();
        CYClient.getInstance().modifyGroupName(Long.parseLong(openId), name, new EditGroupNameCallback(activity));
    }
}
