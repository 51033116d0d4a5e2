/*
 * Decodes a ModifyGroupBackMask reply via GroupChatClient.__unpackModifyGroupBackMask and forwards
 * the int result to the subclass's process method.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupBackMaskCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupBackMask(in);
        process(ret);
    }

    public abstract void process(int ret);
}
