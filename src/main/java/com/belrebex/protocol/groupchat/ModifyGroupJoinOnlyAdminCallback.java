/*
 * Decodes a ModifyGroupJoinOnlyAdmin reply via GroupChatClient.__unpackModifyGroupJoinOnlyAdmin
 * and forwards the int result to the subclass's process implementation.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupJoinOnlyAdminCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupJoinOnlyAdmin(in);
        process(ret);
    }

    public abstract void process(int ret);
}
