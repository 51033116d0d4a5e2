package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class SetGroupBlackListCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the SetGroupBlackList reply into a return code for process.
        int ret = GroupChatClient.__unpackSetGroupBlackList(in);
        process(ret);
    }

    public abstract void process(int ret);
}
