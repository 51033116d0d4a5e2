/*
 * Creates a LongHolder and an empty list and passes them with the response to
 * GroupChatClient.__unpackCheckJoinApply. It then calls process with the result code, the holder's
 * value as groupId and the JoinGroupApplyInfo list.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.JoinGroupApplyInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

public abstract class CheckJoinApplyCallback implements ResponseCallback {

    public abstract void process(int __result, long groupId, ArrayList<JoinGroupApplyInfo> joinInfos);

    @Override
    public void __process(ResponseData rpk) {
        LongHolder groupId = new LongHolder();
        ArrayList<JoinGroupApplyInfo> joinInfos = new ArrayList<>();
        int r = GroupChatClient.__unpackCheckJoinApply(rpk, groupId, joinInfos);
        process(r, groupId.value, joinInfos);
    }

}
