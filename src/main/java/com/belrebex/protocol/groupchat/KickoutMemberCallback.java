package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class KickoutMemberCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the KickoutMember reply into a return code for process.
        int ret = GroupChatClient.__unpackKickoutMember(in);
        process(ret);
    }

    public abstract void process(int ret);
}
