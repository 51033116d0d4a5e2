/*
 * Turns a response into a list of EmojiInfo. The empty list and the error holder go to
 * ServiceNumSPClient's unpack routine, and its int result is forwarded as errorCode.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetEmojiListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<EmojiInfo> list = new ArrayList<EmojiInfo>();
        StringHolder error = new StringHolder();
        process(ServiceNumSPClient.__unpackGetEmojiList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<EmojiInfo> list, String error);
}
