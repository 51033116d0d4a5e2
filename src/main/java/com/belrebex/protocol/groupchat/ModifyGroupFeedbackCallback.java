package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ModifyGroupFeedbackCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ModifyGroupFeedback reply into a return code for process.
        int ret = GroupChatClient.__unpackModifyGroupFeedback(in);
        process(ret);
    }

    public abstract void process(int ret);
}
