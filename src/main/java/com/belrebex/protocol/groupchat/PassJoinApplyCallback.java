package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class PassJoinApplyCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the PassJoinApply reply into a return code for process.
        int ret = GroupChatClient.__unpackPassJoinApply(in);
        process(ret);
    }

    public abstract void process(int ret);
}
