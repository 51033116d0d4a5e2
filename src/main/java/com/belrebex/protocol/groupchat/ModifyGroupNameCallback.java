package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupNameCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupName reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupName(in);
        process(ret);
    }

    public abstract void process(int ret);
}
