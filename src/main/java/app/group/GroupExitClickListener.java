/*
 * Handles the exit button on the group info screen. A creator dissolves the group and any other
 * member quits it, each through its own callback that cleans up local chat data on success.
 */
package app.group;

import android.view.View;

import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYClient;

public final class GroupExitClickListener implements View.OnClickListener {
    public final GroupChatInfoActivity activity;
    public final long groupId;

    public GroupExitClickListener(GroupChatInfoActivity activity, long groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View v) {
        GroupChatInfoActivity activity = this.activity;
        // isCreator is read at click time, not when the listener is built.
        if (activity.isCreator) {
            CYClient.getInstance().destroyGroup(groupId, new DestroyGroupCallback2(activity));
        } else {
            CYClient.getInstance().quitGroup(groupId, new QuitGroupCallback2(activity));
        }
    }
}
