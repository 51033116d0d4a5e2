/*
 * Decodes each response with ServiceNumClient.__unpackGetServiceNumPubRecords into a new
 * PubRecordMsg list, BooleanHolder and StringHolder, then forwards the returned int and those
 * values to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumPubRecordsCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<PubRecordMsg> arrayList, boolean flag, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<PubRecordMsg> arrayList = new ArrayList<>();
        BooleanHolder booleanHolder = new BooleanHolder();
        StringHolder stringHolder = new StringHolder();
        // Because arguments run left to right, the boolean and string are read after unpacking
        // completes.
        process(ServiceNumClient.__unpackGetServiceNumPubRecords(response, arrayList, booleanHolder, stringHolder), arrayList, booleanHolder.value, stringHolder.value);
    }
}
