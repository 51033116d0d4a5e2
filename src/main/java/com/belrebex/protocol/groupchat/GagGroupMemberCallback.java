package com.belrebex.protocol.groupchat;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class GagGroupMemberCallback implements RpcCallback {

    public abstract void process(int __result);

    @Override
    public void __process(RpcPacket rpk) {
        // Only the result code comes back, and process always gets it.
        int r = GroupChatClient.__unpackGagGroupMember(rpk);
        process(r);
    }

}
