package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupNoticeCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupNotice reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupNotice(in);
        process(ret);
    }

    public abstract void process(int ret);
}
