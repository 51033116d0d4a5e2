package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class KickoutMembersCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the KickoutMembers reply into a return code for process.
        int ret = GroupChatClient.__unpackKickoutMembers(in);
        process(ret);
    }

    public abstract void process(int ret);
}
