/*
 * Creates a BooleanHolder and an empty EmojiMessageInfo list for
 * GroupChatClient.__unpackGetEmojiRecordDesc. It then calls process with the result code, the
 * holder's value as isEnd and the same list.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetEmojiRecordDescCallback implements ResponseCallback {

    public abstract void process(int __result, boolean isEnd, ArrayList<EmojiMessageInfo> infos);

    @Override
    public void __process(ResponseData rpk) {
        BooleanHolder isEnd = new BooleanHolder();
        ArrayList<EmojiMessageInfo> infos = new ArrayList<>();
        int r = GroupChatClient.__unpackGetEmojiRecordDesc(rpk, isEnd, infos);
        process(r, isEnd.value, infos);
    }

}
