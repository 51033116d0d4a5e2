package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class QuitGroupCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the QuitGroup reply into a return code for process.
        int ret = GroupChatClient.__unpackQuitGroup(in);
        process(ret);
    }

    public abstract void process(int ret);
}
