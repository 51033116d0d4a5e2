package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class RemoveGroupAdminCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the RemoveGroupAdmin reply into a return code for process.
        int ret = GroupChatClient.__unpackRemoveGroupAdmin(in);
        process(ret);
    }

    public abstract void process(int ret);
}
