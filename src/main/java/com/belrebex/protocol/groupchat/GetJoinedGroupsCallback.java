/*
 * Creates a BooleanHolder, an empty GroupInfo list and a LongHolder for
 * GroupChatClient.__unpackGetJoinedGroups. process then receives the result code, the two holder
 * values as hasMore and maxTime, and the same list between them.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

import groupsync.LongHolder;

public abstract class GetJoinedGroupsCallback implements ResponseCallback {

    public abstract void process(int __result, boolean hasMore, ArrayList<GroupInfo> gis, long maxTime);

    @Override
    public void __process(ResponseData rpk) {
        BooleanHolder hasMore = new BooleanHolder();
        ArrayList<GroupInfo> gis = new ArrayList<>();
        LongHolder maxTime = new LongHolder();
        int r = GroupChatClient.__unpackGetJoinedGroups(rpk, hasMore, gis, maxTime);
        process(r, hasMore.value, gis, maxTime.value);
    }

}
