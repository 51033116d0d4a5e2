package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupJoinAuthCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupJoinAuth reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupJoinAuth(in);
        process(ret);
    }

    public abstract void process(int ret);
}
