/*
 * Creates a new GroupInfo, lets GroupChatClient.__unpackGetGroupBaseInfo decode the response into
 * it, then passes the result code and that object to process.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupInfo;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupBaseInfoCallback implements ResponseCallback {

    public abstract void process(int __result, GroupInfo groupInfo);

    @Override
    public void __process(ResponseData rpk) {
        GroupInfo groupInfo = new GroupInfo();
        int r = GroupChatClient.__unpackGetGroupBaseInfo(rpk, groupInfo);
        process(r, groupInfo);
    }

}
