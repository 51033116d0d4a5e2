/*
 * Receives a group's member list and disables the chat fragment's input panel when the list
 * contains the current user. A member matches when its uid equals ImManager's connect token. A
 * failure is only logged and leaves the panel as it was.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.TextUtils;
import android.view.View;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;
import app.im.ImManager;

import java.util.List;

public final class GroupMemberCheckCallback implements CYCallback<List<CYGroupMember>> {

    private final ChatFragment fragment;

    public GroupMemberCheckCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<CYGroupMember> cyGroupMembers) {
        boolean isSelf = false;
        for (CYGroupMember member : cyGroupMembers) {
            // Null members are skipped, and the scan stops at the first match.
            if (member != null && TextUtils.equals(ImManager.getInstance().connectToken,member.getUid())) {
                isSelf = true;
                break;
            }
        }
        if (isSelf) {
            View inputPanel = fragment.binding.inputPanel;
            inputPanel.setEnabled(false);
            inputPanel.setClickable(false);
        }
    }

    @Override
    public void onFail(int i, String s) {
        ChatLogger.logError(s);
    }
}
