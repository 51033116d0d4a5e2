/*
 * Decodes a ModifyUserShowOrder reply via GroupChatClient.__unpackModifyUserShowOrder and forwards
 * the resulting int to the subclass's abstract process method.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyUserShowOrderCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyUserShowOrder(in);
        process(ret);
    }

    public abstract void process(int ret);
}
