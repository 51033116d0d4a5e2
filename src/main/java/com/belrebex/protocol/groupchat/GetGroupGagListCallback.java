package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class GetGroupGagListCallback implements RpcCallback {

    public abstract void process(int __result, ArrayList<GroupUser> muteUsers);

    @Override
    public void __process(RpcPacket rpk) {
        // muteUsers starts empty and is passed to process whatever result the unpack gives.
        ArrayList<GroupUser> muteUsers = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupGagList(rpk, muteUsers);
        process(r, muteUsers);
    }

}
