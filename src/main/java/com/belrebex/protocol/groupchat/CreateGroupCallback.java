/*
 * A LongHolder, a StringHolder and two empty lists go with the response to
 * GroupChatClient.__unpackCreateGroup. process then receives the result code, the group id and
 * name taken out of the holders, and the same members and failMembers lists.
 */
package com.belrebex.protocol.groupchat;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

import groupsync.StringHolder;

public abstract class CreateGroupCallback implements ResponseCallback {

    public abstract void process(int __result, long groupId, String groupName, ArrayList<String> members, ArrayList<String> failMembers);

    @Override
    public void __process(ResponseData rpk) {
        LongHolder groupId = new LongHolder();
        StringHolder groupName = new StringHolder();
        ArrayList<String> members = new ArrayList<>();
        ArrayList<String> failMembers = new ArrayList<>();
        int r = GroupChatClient.__unpackCreateGroup(rpk, groupId, groupName, members, failMembers);
        process(r, groupId.value, groupName.value, members, failMembers);
    }

}
