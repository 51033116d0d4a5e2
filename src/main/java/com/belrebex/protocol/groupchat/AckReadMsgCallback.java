/*
 * Passes the response to GroupChatClient.__unpackAckReadMsg and forwards the returned result code
 * to the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class AckReadMsgCallback implements ResponseCallback {

    public abstract void process(int __result);

    @Override
    public void __process(ResponseData rpk) {
        int r = GroupChatClient.__unpackAckReadMsg(rpk);
        process(r);
    }

}
