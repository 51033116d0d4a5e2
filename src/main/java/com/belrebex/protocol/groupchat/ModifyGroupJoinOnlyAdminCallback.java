package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupJoinOnlyAdminCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupJoinOnlyAdmin reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupJoinOnlyAdmin(in);
        process(ret);
    }

    public abstract void process(int ret);
}
