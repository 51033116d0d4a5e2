/*
 * Unpacks a set-group-blacklist reply via GroupChatClient.__unpackSetGroupBlackList into an int
 * result that is then given to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetGroupBlackListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackSetGroupBlackList(in);
        process(ret);
    }

    public abstract void process(int ret);
}
