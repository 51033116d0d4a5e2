/*
 * Unpacks a modify-group-join-auth reply with GroupChatClient.__unpackModifyGroupJoinAuth, then
 * delivers the resulting int to the abstract process method.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupJoinAuthCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupJoinAuth(in);
        process(ret);
    }

    public abstract void process(int ret);
}
