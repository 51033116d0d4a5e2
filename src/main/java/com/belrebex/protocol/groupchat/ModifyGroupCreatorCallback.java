package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupCreatorCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupCreator reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupCreator(in);
        process(ret);
    }

    public abstract void process(int ret);
}
