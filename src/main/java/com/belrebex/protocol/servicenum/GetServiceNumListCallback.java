/*
 * Decodes each response with ServiceNumSPClient.__unpackGetServiceNumList into a new IntHolder,
 * ServiceNumBasic list and StringHolder, and passes the returned int plus those values to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ArrayList<ServiceNumBasic> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ArrayList<ServiceNumBasic> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // Left-to-right argument evaluation ensures the holder values are read after unpacking.
        process(ServiceNumSPClient.__unpackGetServiceNumList(response, intHolder, arrayList, stringHolder), intHolder.value, arrayList, stringHolder.value);
    }
}
