/*
 * Decodes a modify-group-notice reply with GroupChatClient.__unpackModifyGroupNotice and hands the
 * int it returns to process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupNoticeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupNotice(in);
        process(ret);
    }

    public abstract void process(int ret);
}
