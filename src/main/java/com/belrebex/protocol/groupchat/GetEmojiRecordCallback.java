package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import java.util.ArrayList;

import rpc.RpcCallback;

import packet.RpcPacket;

public abstract class GetEmojiRecordCallback implements RpcCallback {

    public abstract void process(int __result, ArrayList<EmojiMessageInfo> infos);

    @Override
    public void __process(RpcPacket rpk) {
        // infos starts empty and is handed to process after the unpack, for every result code.
        ArrayList<EmojiMessageInfo> infos = new ArrayList<>();
        int r = GroupChatClient.__unpackGetEmojiRecord(rpk, infos);
        process(r, infos);
    }

}
