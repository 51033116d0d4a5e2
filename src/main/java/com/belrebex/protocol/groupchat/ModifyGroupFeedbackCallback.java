/*
 * Decodes a ModifyGroupFeedback reply through GroupChatClient.__unpackModifyGroupFeedback and
 * hands the int it returns to the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ModifyGroupFeedbackCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        int ret = GroupChatClient.__unpackModifyGroupFeedback(in);
        process(ret);
    }

    public abstract void process(int ret);
}
