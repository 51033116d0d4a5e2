/*
 * Creates a GroupRenewInfo, a BooleanHolder and an empty GroupUser list and passes them with the
 * response to GroupChatClient.__unpackGetGroupInfo. process then gets the result code, the same
 * GroupRenewInfo, the holder's value as hasMore and the members list.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetGroupInfoCallback implements ResponseCallback {

    public abstract void process(int __result, GroupRenewInfo renewInfo, boolean hasMore, ArrayList<GroupUser> members);

    @Override
    public void __process(ResponseData rpk) {
        GroupRenewInfo renewInfo = new GroupRenewInfo();
        BooleanHolder hasMore = new BooleanHolder();
        ArrayList<GroupUser> members = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupInfo(rpk, renewInfo, hasMore, members);
        process(r, renewInfo, hasMore.value, members);
    }

}
