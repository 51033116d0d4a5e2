package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyBackgroupCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyBackgroup reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyBackgroup(in);
        process(ret);
    }

    public abstract void process(int ret);
}
