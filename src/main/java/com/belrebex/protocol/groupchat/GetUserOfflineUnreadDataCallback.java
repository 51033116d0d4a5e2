package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;

import java.util.ArrayList;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class GetUserOfflineUnreadDataCallback implements RpcCallback {

    public abstract void process(int __result, ArrayList<GroupMsgUnreadInfo> unreads);

    @Override
    public void __process(RpcPacket rpk) {
        // unreads starts empty, is filled by the unpack and reaches process for any result code.
        ArrayList<GroupMsgUnreadInfo> unreads = new ArrayList<>();
        int r = GroupChatClient.__unpackGetUserOfflineUnreadData(rpk, unreads);
        process(r, unreads);
    }

}
