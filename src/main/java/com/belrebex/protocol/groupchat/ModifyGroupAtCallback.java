/*
 * Reply handler: GroupChatClient.__unpackModifyGroupAt decodes the response into an int result
 * that is then given to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupAtCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupAt(in);
        process(ret);
    }

    public abstract void process(int ret);
}
