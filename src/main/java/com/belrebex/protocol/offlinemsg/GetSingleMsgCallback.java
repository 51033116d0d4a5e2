/*
 * __process creates an empty record list and a BooleanHolder, runs
 * OfflineMsgClient.__unpackGetSingleMsg on the response with them, then calls process with the
 * code, the list and hasMore.value.
 */
package com.belrebex.protocol.offlinemsg;

import packet.model.OfflineMsgRecord;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetSingleMsgCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        ArrayList<OfflineMsgRecord> tagMsg = new ArrayList<OfflineMsgRecord>();
        BooleanHolder hasMore = new BooleanHolder();
        int _ec = OfflineMsgClient.__unpackGetSingleMsg(in_, tagMsg, hasMore);
        process(_ec, tagMsg, hasMore.value);
    }


    public abstract void process(int _ec, ArrayList<OfflineMsgRecord> tagMsg, boolean hasMore);

}
