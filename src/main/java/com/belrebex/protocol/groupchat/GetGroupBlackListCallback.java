/*
 * Hands a new empty BlackUserInfo list, with the response, to
 * GroupChatClient.__unpackGetGroupBlackList. It then passes the result code and that same list to
 * the subclass's process.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.BlackUserInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupBlackListCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<BlackUserInfo> black);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<BlackUserInfo> black = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupBlackList(rpk, black);
        process(r, black);
    }

}
