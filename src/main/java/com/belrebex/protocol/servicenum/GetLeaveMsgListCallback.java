/*
 * Turns a response into a list of LeaveMsgInfo plus a total, decoded by ServiceNumSPClient.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetLeaveMsgListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        IntHolder total = new IntHolder();
        ArrayList<LeaveMsgInfo> list = new ArrayList<LeaveMsgInfo>();
        StringHolder error = new StringHolder();
        // The total is read from its holder after the call and is passed separately from the list.
        process(ServiceNumSPClient.__unpackGetLeaveMsgList(_data, total, list, error), total.value, list, error.value);
    }

    public abstract void process(int errorCode, int total, ArrayList<LeaveMsgInfo> list, String error);
}
