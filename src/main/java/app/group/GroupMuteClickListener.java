/*
 * On click, asks the server to set the group's mute to the opposite of the activity's current
 * isMuted flag. The flag itself changes only in MuteToggleCallback, once the request succeeds.
 */
package app.group;

import android.view.View;

import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

public final class GroupMuteClickListener implements View.OnClickListener {
    public final GroupChatInfoActivity activity;
    public final CYConversation conversation;

    public GroupMuteClickListener(GroupChatInfoActivity activity, CYConversation conversation) {
        this.activity = activity;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View v) {
        int defaultCode = GroupChatInfoActivity.DEFAULT_CODE;
        GroupChatInfoActivity activity = this.activity;
        long groupId = activity.groupId;
        // The conversation's name is passed as the user id argument.
        String userId = conversation.getName();
        boolean muted = !activity.isMuted;
        CYClient.getInstance().setGroupMute(groupId, userId, muted, new MuteToggleCallback(activity));
    }
}
