/*
 * GroupChatClient.__unpackSendMsg decodes a send-message reply, returning an int result and
 * filling holders with group id, message id and menu, all passed to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.LongHolder;

public abstract class SendMsgCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        LongHolder groupId = new LongHolder(), msgId = new LongHolder();
        // menu starts at 0, so process sees 0 when the unpack call leaves it unset.
        IntHolder menu = new IntHolder(0);
        int ret = GroupChatClient.__unpackSendMsg(in, groupId, msgId, menu);
        process(ret, groupId.value, msgId.value, menu.value);
    }

    public abstract void process(int ret, long groupId, long msgId, int menu);
}
