/*
 * Decodes each response with ServiceNumSrvClient.__unpackGetSystemServiceNumByUid into a new Long
 * list and StringHolder, then calls the abstract process with the returned int, that list and the
 * string.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetSystemServiceNumByUidCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<Long> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<Long> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSrvClient.__unpackGetSystemServiceNumByUid(response, arrayList, stringHolder), arrayList, stringHolder.value);
    }
}
