package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class PassJoinInviteCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the PassJoinInvite reply into a return code for process.
        int ret = GroupChatClient.__unpackPassJoinInvite(in);
        process(ret);
    }

    public abstract void process(int ret);
}
