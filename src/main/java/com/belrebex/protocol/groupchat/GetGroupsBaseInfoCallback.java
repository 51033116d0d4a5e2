/*
 * Hands an empty GroupInfo list and an empty Long list, with the response, to
 * GroupChatClient.__unpackGetGroupsBaseInfo. It then passes the result code and both lists to
 * process as gis and failGids.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupsBaseInfoCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<GroupInfo> gis, ArrayList<Long> failGids);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<GroupInfo> gis = new ArrayList<>();
        ArrayList<Long> failGids = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupsBaseInfo(rpk, gis, failGids);
        process(r, gis, failGids);
    }

}
