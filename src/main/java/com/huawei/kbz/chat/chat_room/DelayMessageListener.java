/*
 * Shows a temporary typing indicator in the chat activity's toolbar subtitle when the chat client
 * reports a delay message, then restores the saved subtitle. In a group chat the indicator is
 * prefixed with the sender's name. That name comes from the contact view model when the sender is
 * known there, and otherwise from the name carried in the event.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.TextUtils;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.belrebex.chat.CYClient;

public final class DelayMessageListener implements CYClient.OnDelayMessageListener {
    private final ChatActivity activity;

    public DelayMessageListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveDelayMessage(int groupOrSingle, String id, String senderName, String senderId, long sendTime) {
        ChatLogger.logDebug("=====onReceiveDelayMessage=====messageType = " + groupOrSingle);
        String interimExhibitionTag = activity.getResources().getString(R.string.typing);
        // Only the literal chat type GroupChat adds the sender prefix; every other type keeps the
        // bare typing string.
        if (TextUtils.equals("GroupChat", activity.chatType)) {
            ContactFriendInfo friendInfo = activity.contactViewModel.getContactFriendInfo(senderId);
            if (friendInfo != null) {
                interimExhibitionTag = friendInfo.getUserName() + " " +
                        activity.getResources().getString(R.string.typing);
            } else {
                interimExhibitionTag = senderName + " " +
                        activity.getResources().getString(R.string.typing);
            }
        }
        activity.binding.toolbar.chatOnline.setText(interimExhibitionTag);
        // Restore the previous subtitle after two seconds
        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(() -> {
            // chatTag is read when the delay ends, so a subtitle saved during those two seconds is
            // the one restored; each event schedules its own restore.
            activity.binding.toolbar.chatOnline.setText(activity.chatTag);
        }, 2000L);
    }
}
