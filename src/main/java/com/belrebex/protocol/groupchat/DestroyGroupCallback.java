/*
 * Passes the response to GroupChatClient.__unpackDestroyGroup and forwards the returned result
 * code to the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class DestroyGroupCallback implements ResponseCallback {

    public abstract void process(int __result);

    @Override
    public void __process(ResponseData rpk) {
        int r = GroupChatClient.__unpackDestroyGroup(rpk);
        process(r);
    }

}
