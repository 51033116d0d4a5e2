package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupAtCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupAt reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupAt(in);
        process(ret);
    }

    public abstract void process(int ret);
}
