/*
 * Decodes each response with ServiceNumSPClient.__unpackGetServiceNumMsgList into a new IntHolder,
 * ServiceNumMsgInfo list and StringHolder, then forwards the returned int and those values to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumMsgListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ArrayList<ServiceNumMsgInfo> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ArrayList<ServiceNumMsgInfo> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // Java reads the holders here only after the unpack call, since arguments evaluate left to
        // right.
        process(ServiceNumSPClient.__unpackGetServiceNumMsgList(response, intHolder, arrayList, stringHolder), intHolder.value, arrayList, stringHolder.value);
    }
}
