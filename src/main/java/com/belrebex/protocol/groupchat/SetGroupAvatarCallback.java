/*
 * Decodes a set-group-avatar reply with GroupChatClient.__unpackSetGroupAvatar and hands the
 * returned int to the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetGroupAvatarCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackSetGroupAvatar(in);
        process(ret);
    }

    public abstract void process(int ret);
}
