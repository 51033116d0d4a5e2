/*
 * Turns a pass-join-apply reply into an int result with GroupChatClient.__unpackPassJoinApply and
 * passes it to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class PassJoinApplyCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackPassJoinApply(in);
        process(ret);
    }

    public abstract void process(int ret);
}
