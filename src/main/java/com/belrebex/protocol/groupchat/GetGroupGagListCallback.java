/*
 * Hands a new empty GroupUser list, with the response, to GroupChatClient.__unpackGetGroupGagList.
 * It then passes the result code and that same list to process as muteUsers.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetGroupGagListCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<GroupUser> muteUsers);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<GroupUser> muteUsers = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupGagList(rpk, muteUsers);
        process(r, muteUsers);
    }

}
