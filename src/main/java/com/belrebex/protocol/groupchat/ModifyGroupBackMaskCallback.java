package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupBackMaskCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupBackMask reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupBackMask(in);
        process(ret);
    }

    public abstract void process(int ret);
}
