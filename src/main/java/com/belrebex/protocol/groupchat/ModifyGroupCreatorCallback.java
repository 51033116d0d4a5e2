/*
 * Turns a modify-group-creator reply into an int result with
 * GroupChatClient.__unpackModifyGroupCreator and passes it to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupCreatorCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupCreator(in);
        process(ret);
    }

    public abstract void process(int ret);
}
