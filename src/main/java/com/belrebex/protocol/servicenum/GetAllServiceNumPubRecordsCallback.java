/*
 * Turns a paged response of PubRecordMsg items into a callback, decoding it through
 * ServiceNumClient.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

public abstract class GetAllServiceNumPubRecordsCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<PubRecordMsg> list = new ArrayList<PubRecordMsg>();
        BooleanHolder hasNext = new BooleanHolder();
        StringHolder error = new StringHolder();
        // hasNext.value is read only after the unpack call returns, so process gets whatever flag
        // that call stored, along with the list, the code and the error text.
        process(ServiceNumClient.__unpackGetAllServiceNumPubRecords(_data, list, hasNext, error), list, hasNext.value, error.value);
    }

    public abstract void process(int errorCode, ArrayList<PubRecordMsg> list, boolean hasNext, String error);
}
