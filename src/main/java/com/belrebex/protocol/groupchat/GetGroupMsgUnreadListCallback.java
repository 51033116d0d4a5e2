/*
 * Hands a new empty string list, with the response, to
 * GroupChatClient.__unpackGetGroupMsgUnreadList. It then passes the result code and that same list
 * to process.
 */
package com.belrebex.protocol.groupchat;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupMsgUnreadListCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<String> msgs);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<String> msgs = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupMsgUnreadList(rpk, msgs);
        process(r, msgs);
    }

}
