/*
 * Reply handler: GroupChatClient.__unpackModifyNick unpacks the response into an int result, which
 * is then given to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyNickCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyNick(in);
        process(ret);
    }

    public abstract void process(int ret);
}
