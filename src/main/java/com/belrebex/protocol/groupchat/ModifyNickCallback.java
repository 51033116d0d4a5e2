package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyNickCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyNick reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyNick(in);
        process(ret);
    }

    public abstract void process(int ret);
}
