/*
 * Applies the result of a mute toggle on the group info screen. Success flips the activity's
 * isMuted flag and syncs the switch; failure resyncs the switch to the unchanged flag and logs the
 * code.
 */
package app.group;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ActivityGroupChatInfoBinding;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYCallback;

public final class MuteToggleCallback implements CYCallback<Void> {
    public final GroupChatInfoActivity activity;

    public MuteToggleCallback(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        GroupChatInfoActivity activity = this.activity;
        // The switch is then set to the opposite of the flag: when isMuted becomes true, the
        // switch is turned off.
        activity.isMuted = !activity.isMuted;
        ((ActivityGroupChatInfoBinding) activity.binding).muteSwitch.setChecked(!activity.isMuted);
    }

    @Override
    public final void onFail(int code, String message) {
        int defaultCode = GroupChatInfoActivity.DEFAULT_CODE;
        GroupChatInfoActivity activity = this.activity;
        // On failure the flag stays unchanged and the switch is set back to it.
        ((ActivityGroupChatInfoBinding) activity.binding).muteSwitch.setChecked(!activity.isMuted);
        ChatLogger.logDebugWithTag("GroupChatInfoActivity", "onFail: " + code);
    }
}
