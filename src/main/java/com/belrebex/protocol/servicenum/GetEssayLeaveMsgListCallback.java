/*
 * Turns a paged response of LeaveMsgInfo items into a callback, decoding it through
 * ServiceNumClient.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

public abstract class GetEssayLeaveMsgListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<LeaveMsgInfo> list = new ArrayList<LeaveMsgInfo>();
        BooleanHolder hasNext = new BooleanHolder();
        StringHolder error = new StringHolder();
        // The hasNext flag is read from its holder only after the unpack call, and is passed
        // between the list and the error text.
        process(ServiceNumClient.__unpackGetEssayLeaveMsgList(_data, list, hasNext, error), list, hasNext.value, error.value);
    }

    public abstract void process(int errorCode, ArrayList<LeaveMsgInfo> list, boolean hasNext, String error);
}
