/*
 * Takes a fetched group member list and stores it in GroupMemberUtils.groupMembers for shared use.
 * It then collects the member uids and asks the chat client for their online status, which
 * OnlineStatusCallback renders in the toolbar.
 */
package com.huawei.kbz.chat.chat_room;

import app.chat.core.GroupMemberUtils;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

public final class GroupMembersCallback implements CYCallback<List<CYGroupMember>> {
    private final ChatActivity activity;

    public GroupMembersCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CYGroupMember> cyGroupMemberList) {
        ArrayList<String> members = new ArrayList<>();
        for (CYGroupMember cyGroupMember : cyGroupMemberList) {
            members.add(cyGroupMember.getUid());
        }
        GroupMemberUtils.groupMembers = cyGroupMemberList;
        // The same uid list goes to the callback, whose size becomes the member count shown.
        CYClient.getInstance().getUserOnlineStatus(members, new OnlineStatusCallback(activity, members));
    }

    @Override
    public void onFail(int errorCode, String reason) {
        ChatLogger.logError(reason);
    }
}
