package com.belrebex.protocol.groupchat;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class AddGroupAdminCallback implements RpcCallback {

    public abstract void process(int __result);

    /**
     * The reply holds just a result code, which goes straight to process.
     */
    @Override
    public void __process(RpcPacket rpk) {
        int r = GroupChatClient.__unpackAddGroupAdmin(rpk);
        process(r);
    }

}
