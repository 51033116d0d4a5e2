/*
 * Async reply adapter: __process creates a fresh maxKey holder and an empty record list and passes
 * them with the response to OfflineMsgClient.__unpackGetAsstMsg. It then calls process with the
 * code, the holder's value and the list.
 */
package com.belrebex.protocol.offlinemsg;

import packet.model.OfflineMsgRecord;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

public abstract class GetAsstMsgCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        LongHolder maxKey = new LongHolder();
        ArrayList<OfflineMsgRecord> tagMsg = new ArrayList<OfflineMsgRecord>();
        int _ec = OfflineMsgClient.__unpackGetAsstMsg(in_, maxKey, tagMsg);
        process(_ec, maxKey.value, tagMsg);
    }


    public abstract void process(int _ec, long maxKey, ArrayList<OfflineMsgRecord> tagMsg);

}
