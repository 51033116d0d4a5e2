package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.BlackUserInfo;

import java.util.ArrayList;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class GetGroupBlackListCallback implements RpcCallback {

    public abstract void process(int __result, ArrayList<BlackUserInfo> black);

    @Override
    public void __process(RpcPacket rpk) {
        // black starts empty, is filled by the unpack and reaches process for any result code.
        ArrayList<BlackUserInfo> black = new ArrayList<>();
        int r = GroupChatClient.__unpackGetGroupBlackList(rpk, black);
        process(r, black);
    }

}
