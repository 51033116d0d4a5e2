package com.belrebex.protocol.groupchat;

import java.util.ArrayList;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class AddMembersCallback implements RpcCallback {

    public abstract void process(int __result, ArrayList<String> members, ArrayList<String> failMembers);

    /**
     * Both lists start empty and are filled by the unpack. process receives them for any result
     * code.
     */
    @Override
    public void __process(RpcPacket rpk) {
        ArrayList<String> members = new ArrayList<>();
        ArrayList<String> failMembers = new ArrayList<>();
        int r = GroupChatClient.__unpackAddMembers(rpk, members, failMembers);
        process(r, members, failMembers);
    }

}
