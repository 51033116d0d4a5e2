/*
 * Hands a new empty EmojiMessageInfo list, with the response, to
 * GroupChatClient.__unpackGetEmojiRecord. It then passes the result code and that same list to the
 * subclass's process.
 */
package com.belrebex.protocol.groupchat;

import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetEmojiRecordCallback implements ResponseCallback {

    public abstract void process(int __result, ArrayList<EmojiMessageInfo> infos);

    @Override
    public void __process(ResponseData rpk) {
        ArrayList<EmojiMessageInfo> infos = new ArrayList<>();
        int r = GroupChatClient.__unpackGetEmojiRecord(rpk, infos);
        process(r, infos);
    }

}
