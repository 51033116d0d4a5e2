/*
 * Decodes a kick-out-members reply with GroupChatClient.__unpackKickoutMembers and hands the
 * resulting int straight to the abstract process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class KickoutMembersCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackKickoutMembers(in);
        process(ret);
    }

    public abstract void process(int ret);
}
