/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetTimerPubRecordList into a new
 * PubRecord list and StringHolder, then calls the abstract process with the returned int, the list
 * and the string.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetTimerPubRecordListCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<PubRecord> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<PubRecord> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetTimerPubRecordList(response, arrayList, stringHolder), arrayList, stringHolder.value);
    }
}
