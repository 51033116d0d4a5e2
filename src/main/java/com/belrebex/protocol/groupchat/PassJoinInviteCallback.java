/*
 * Decodes a pass-join-invite reply through GroupChatClient.__unpackPassJoinInvite and hands the
 * returned int to the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class PassJoinInviteCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackPassJoinInvite(in);
        process(ret);
    }

    public abstract void process(int ret);
}
