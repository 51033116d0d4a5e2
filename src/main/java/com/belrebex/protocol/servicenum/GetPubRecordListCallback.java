/*
 * Decodes each response with ServiceNumSPClient.__unpackGetPubRecordList into a new IntHolder,
 * PubRecord list and StringHolder, and hands the returned int plus those values to the abstract
 * process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetPubRecordListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ArrayList<PubRecord> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ArrayList<PubRecord> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // The holder values are read after the unpack call, because Java evaluates arguments in
        // order.
        process(ServiceNumSPClient.__unpackGetPubRecordList(response, intHolder, arrayList, stringHolder), intHolder.value, arrayList, stringHolder.value);
    }
}
