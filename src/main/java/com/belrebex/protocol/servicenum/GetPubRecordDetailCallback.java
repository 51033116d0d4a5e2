/*
 * Decodes each response with ServiceNumSPClient.__unpackGetPubRecordDetail into a new PubRecord
 * and StringHolder, then calls the abstract process with the returned int, that record and the
 * holder's string.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetPubRecordDetailCallback implements ResponseCallback {
    public abstract void process(int i, PubRecord pubRecord, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        PubRecord pubRecord = new PubRecord();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackGetPubRecordDetail(response, pubRecord, stringHolder), pubRecord, stringHolder.value);
    }
}
