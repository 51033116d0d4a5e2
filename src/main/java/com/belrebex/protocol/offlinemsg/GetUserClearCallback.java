/*
 * Async reply adapter: __process creates two LongHolders and an empty list and passes them with
 * the response to OfflineMsgClient.__unpackGetUserClear. It then calls process with the code, both
 * holder values in the same order and the list.
 */
package com.belrebex.protocol.offlinemsg;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

public abstract class GetUserClearCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        LongHolder singleClearTs = new LongHolder();
        LongHolder groupClearTs = new LongHolder();
        ArrayList<Long> groupClearCids = new ArrayList<Long>();
        int _ec = OfflineMsgClient.__unpackGetUserClear(in_, singleClearTs, groupClearTs, groupClearCids);
        process(_ec, singleClearTs.value, groupClearTs.value, groupClearCids);
    }


    public abstract void process(int _ec, long singleClearTs, long groupClearTs, ArrayList<Long> groupClearCids);

}
