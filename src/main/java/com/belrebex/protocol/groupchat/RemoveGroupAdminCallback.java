/*
 * Decodes a remove-group-admin reply via GroupChatClient.__unpackRemoveGroupAdmin and forwards the
 * int result to the abstract process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class RemoveGroupAdminCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackRemoveGroupAdmin(in);
        process(ret);
    }

    public abstract void process(int ret);
}
