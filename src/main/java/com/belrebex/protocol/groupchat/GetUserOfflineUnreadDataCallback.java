/*
 * Hands a new empty GroupMsgUnreadInfo list, with the response, to
 * GroupChatClient.__unpackGetUserOfflineUnreadData. It then passes the result code and that same
 * list to process.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetUserOfflineUnreadDataCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<GroupMsgUnreadInfo> unreads);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<GroupMsgUnreadInfo> unreads = new ArrayList<>();
        int r = GroupChatClient.__unpackGetUserOfflineUnreadData(rpk, unreads);
        process(r, unreads);
    }

}
