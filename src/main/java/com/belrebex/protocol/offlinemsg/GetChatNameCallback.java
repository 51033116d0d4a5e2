/*
 * __process passes two empty TreeMaps, one keyed by String and one by Long, to
 * OfflineMsgClient.__unpackGetChatName and forwards both maps with the code to process. TreeMap
 * keeps its keys sorted, so iteration is in key order.
 */
package com.belrebex.protocol.offlinemsg;

import java.util.TreeMap;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetChatNameCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        TreeMap<String,String> m1 = new TreeMap<String, String>();
        TreeMap<Long,String> m2 = new TreeMap<Long, String>();
        int _ec = OfflineMsgClient.__unpackGetChatName(in_, m1, m2);
        process(_ec, m1, m2);
    }


    public abstract void process(int _ec, TreeMap<String,String> m1, TreeMap<Long,String> m2);

}
