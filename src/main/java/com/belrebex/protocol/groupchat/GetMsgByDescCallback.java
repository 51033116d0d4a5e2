/*
 * Creates an empty GroupMsgInfo list and a BooleanHolder for GroupChatClient.__unpackGetMsgByDesc.
 * It then calls process with the result code, the same list and the holder's value as hasMore.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupMsgInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetMsgByDescCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<GroupMsgInfo> msgs, boolean hasMore);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<GroupMsgInfo> msgs = new ArrayList<>();
        BooleanHolder hasMore = new BooleanHolder();
        int r = GroupChatClient.__unpackGetMsgByDesc(rpk, msgs, hasMore);
        process(r, msgs, hasMore.value);
    }

}
