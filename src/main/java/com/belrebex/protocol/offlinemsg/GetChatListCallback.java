/*
 * Async reply adapter: __process gives an empty packet list and an unreadCount holder to
 * OfflineMsgClient.__unpackGetChatList with the response. It then passes the code, the list and
 * the holder's value to process.
 */
package com.belrebex.protocol.offlinemsg;

import packet.model.LargePacket;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

public abstract class GetChatListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        ArrayList<LargePacket> lpList = new ArrayList<LargePacket>();
        LongHolder unreadCount = new LongHolder();
        int _ec = OfflineMsgClient.__unpackGetChatList(in_, lpList, unreadCount);
        process(_ec, lpList, unreadCount.value);
    }


    public abstract void process(int _ec, ArrayList<LargePacket> lpList, long unreadCount);

}
