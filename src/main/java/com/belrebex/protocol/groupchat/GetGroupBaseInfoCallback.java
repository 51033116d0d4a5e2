package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupInfo;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class GetGroupBaseInfoCallback implements RpcCallback {

    public abstract void process(int __result, GroupInfo groupInfo);

    @Override
    public void __process(RpcPacket rpk) {
        // A fresh GroupInfo is filled in place by the unpack and always passed on.
        GroupInfo groupInfo = new GroupInfo();
        int r = GroupChatClient.__unpackGetGroupBaseInfo(rpk, groupInfo);
        process(r, groupInfo);
    }

}
