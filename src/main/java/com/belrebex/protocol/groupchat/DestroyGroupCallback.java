package com.belrebex.protocol.groupchat;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class DestroyGroupCallback implements RpcCallback {

    public abstract void process(int __result);

    @Override
    public void __process(RpcPacket rpk) {
        // The reply holds just a result code, passed unchanged to process.
        int r = GroupChatClient.__unpackDestroyGroup(rpk);
        process(r);
    }

}
