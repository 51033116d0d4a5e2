/*
 * Turns a response into a list of LeaveMsgInfo with no total or paging flag. ServiceNumClient's
 * unpack routine receives the empty list and the error holder.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetEssayMyLeaveMsgListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<LeaveMsgInfo> list = new ArrayList<LeaveMsgInfo>();
        StringHolder error = new StringHolder();
        process(ServiceNumClient.__unpackGetEssayMyLeaveMsgList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<LeaveMsgInfo> list, String error);
}
