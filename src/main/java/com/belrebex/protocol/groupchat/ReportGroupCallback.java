/*
 * Turns a report-group reply into an int result through GroupChatClient.__unpackReportGroup and
 * passes it to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ReportGroupCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackReportGroup(in);
        process(ret);
    }

    public abstract void process(int ret);
}
