/*
 * Async reply adapter: __process creates an empty LongHolder and an empty list and passes them
 * with the response to OfflineMsgClient.__unpackCheckDelData. It then calls process with the
 * returned code, the holder's value and the list.
 */
package com.belrebex.protocol.offlinemsg;

import packet.model.ListPacket;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

public abstract class CheckDelDataCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        LongHolder msgKey = new LongHolder();
        ArrayList<ListPacket> tagPacket = new ArrayList<ListPacket>();
        int _ec= OfflineMsgClient.__unpackCheckDelData(in_, msgKey, tagPacket);
        process(_ec, msgKey.value, tagPacket);
    }


    public abstract void process(int _ec, long msgKey, ArrayList<ListPacket> tagPacket);

}
