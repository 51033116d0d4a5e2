package com.belrebex.protocol.groupchat;

import callback.Callback;

import response.Unpacker;

public abstract class ReportGroupCallback implements Callback {
    @Override
    public void __process(Unpacker in) {
        // Decodes the ReportGroup reply into a return code for process.
        int ret = GroupChatClient.__unpackReportGroup(in);
        process(ret);
    }

    public abstract void process(int ret);
}
