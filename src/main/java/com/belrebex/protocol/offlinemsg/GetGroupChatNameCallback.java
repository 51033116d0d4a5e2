/*
 * __process gives an empty Long-keyed TreeMap to OfflineMsgClient.__unpackGetGroupChatName with
 * the response, then forwards the code and that map, sorted by key, to process.
 */
package com.belrebex.protocol.offlinemsg;

import java.util.TreeMap;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupChatNameCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        TreeMap<Long,String> m2 = new TreeMap<Long, String>();
        int _ec = OfflineMsgClient.__unpackGetGroupChatName(in_, m2);
        process(_ec, m2);
    }


    public abstract void process(int _ec, TreeMap<Long,String> m2);

}
