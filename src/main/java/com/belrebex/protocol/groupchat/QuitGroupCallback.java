/*
 * Unpacks a quit-group reply with GroupChatClient.__unpackQuitGroup into an int result that the
 * subclass receives in process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class QuitGroupCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackQuitGroup(in);
        process(ret);
    }

    public abstract void process(int ret);
}
