/*
 * Payload-free reply adapter: __process forwards the code returned by
 * OfflineMsgClient.__unpackDelSingleChat for the response to process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class DelSingleChatCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        int _ec = OfflineMsgClient.__unpackDelSingleChat(in_);
        process(_ec);
    }


    public abstract void process(int _ec);

}
