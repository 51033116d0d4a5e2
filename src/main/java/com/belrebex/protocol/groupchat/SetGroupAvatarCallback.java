package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class SetGroupAvatarCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the SetGroupAvatar reply into a return code for process.
        int ret = GroupChatClient.__unpackSetGroupAvatar(in);
        process(ret);
    }

    public abstract void process(int ret);
}
