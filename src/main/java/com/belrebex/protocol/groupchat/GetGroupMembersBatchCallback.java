/*
 * Creates an empty GroupUser list and a BooleanHolder for
 * GroupChatClient.__unpackGetGroupMembersBatch. It then calls process with the result code, the
 * same list and the holder's value as hasMore.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetGroupMembersBatchCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<GroupUser> members, boolean hasMore);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<GroupUser> members = new ArrayList<>();
        BooleanHolder hasMore = new BooleanHolder();
        int r = GroupChatClient.__unpackGetGroupMembersBatch(rpk, members, hasMore);
        process(r, members, hasMore.value);
    }

}
