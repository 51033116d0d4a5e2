/*
 * __process passes an empty String-keyed TreeMap and the response to
 * OfflineMsgClient.__unpackGetSingleChatName, then hands the code and that key-ordered map to
 * process.
 */
package com.belrebex.protocol.offlinemsg;

import java.util.TreeMap;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetSingleChatNameCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        TreeMap<String,String> m1 = new TreeMap<String, String>();
        int _ec = OfflineMsgClient.__unpackGetSingleChatName(in_, m1);
        process(_ec, m1);
    }


    public abstract void process(int _ec, TreeMap<String,String> m1);

}
