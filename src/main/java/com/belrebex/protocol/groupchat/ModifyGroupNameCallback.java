/*
 * Turns a modify-group-name reply into an int result through
 * GroupChatClient.__unpackModifyGroupName and passes it to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupNameCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupName(in);
        process(ret);
    }

    public abstract void process(int ret);
}
