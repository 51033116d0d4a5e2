/*
 * Hands two new empty lists, with the response, to GroupChatClient.__unpackAddMembers. It then
 * passes the result code and those same lists to process, which gets them empty if the decoder
 * adds nothing.
 */
package com.belrebex.protocol.groupchat;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class AddMembersCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<String> members, ArrayList<String> failMembers);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<String> members = new ArrayList<>();
        ArrayList<String> failMembers = new ArrayList<>();
        int r = GroupChatClient.__unpackAddMembers(rpk, members, failMembers);
        process(r, members, failMembers);
    }

}
