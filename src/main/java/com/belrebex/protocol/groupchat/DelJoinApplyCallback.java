package com.belrebex.protocol.groupchat;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class DelJoinApplyCallback implements RpcCallback {

    public abstract void process(int __result);

    @Override
    public void __process(RpcPacket rpk) {
        // Only a result code is unpacked, and process always receives it.
        int r = GroupChatClient.__unpackDelJoinApply(rpk);
        process(r);
    }

}
