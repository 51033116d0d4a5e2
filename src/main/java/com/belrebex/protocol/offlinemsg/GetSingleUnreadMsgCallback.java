/*
 * Async reply adapter: __process passes an empty record list and the response to
 * OfflineMsgClient.__unpackGetSingleUnreadMsg, then hands the returned code and the list to
 * process.
 */
package com.belrebex.protocol.offlinemsg;

import packet.model.OfflineMsgRecord;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetSingleUnreadMsgCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        ArrayList<OfflineMsgRecord> tagMsg = new ArrayList<OfflineMsgRecord>();
        int _ec = OfflineMsgClient.__unpackGetSingleUnreadMsg(in_, tagMsg);
        process(_ec, tagMsg);
    }


    public abstract void process(int _ec, ArrayList<OfflineMsgRecord> tagMsg);

}
