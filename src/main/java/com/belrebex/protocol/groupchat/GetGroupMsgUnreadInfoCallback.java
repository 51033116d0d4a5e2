/*
 * Hands two new empty GroupUser lists, with the response, to
 * GroupChatClient.__unpackGetGroupMsgUnreadInfo. It then passes the result code and both lists,
 * readers first and unreads second, to process.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupMsgUnreadInfoCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<GroupUser> readers, ArrayList<GroupUser> unreads);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<GroupUser> readers = new ArrayList<>();
        ArrayList<GroupUser> unreads = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupMsgUnreadInfo(rpk, readers, unreads);
        process(r, readers, unreads);
    }

}
