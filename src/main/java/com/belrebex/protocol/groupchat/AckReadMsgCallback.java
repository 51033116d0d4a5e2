package com.belrebex.protocol.groupchat;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class AckReadMsgCallback implements RpcCallback {

    public abstract void process(int __result);

    /**
     * Only a result code comes back, and process always receives it.
     */
    @Override
    public void __process(RpcPacket rpk) {
        int r = GroupChatClient.__unpackAckReadMsg(rpk);
        process(r);
    }

}
