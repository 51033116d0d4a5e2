/*
 * Unpacks a ModifyBackgroup reply through GroupChatClient.__unpackModifyBackgroup into an int
 * result, which the subclass receives in process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyBackgroupCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyBackgroup(in);
        process(ret);
    }

    public abstract void process(int ret);
}
