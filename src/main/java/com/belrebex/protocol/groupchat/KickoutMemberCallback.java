/*
 * Turns a kick-out-member reply into an int result via GroupChatClient.__unpackKickoutMember and
 * passes it to the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class KickoutMemberCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackKickoutMember(in);
        process(ret);
    }

    public abstract void process(int ret);
}
