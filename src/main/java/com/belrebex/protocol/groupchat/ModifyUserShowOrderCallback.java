package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyUserShowOrderCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyUserShowOrder reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyUserShowOrder(in);
        process(ret);
    }

    public abstract void process(int ret);
}
