/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetServiceNumId into a new LongHolder,
 * IntHolder and StringHolder, and passes the returned int plus the three held values to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumIdCallback implements ResponseCallback {
    public abstract void process(int i, long serviceNumId, int i2, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        LongHolder longHolder = new LongHolder();
        IntHolder intHolder = new IntHolder();
        StringHolder stringHolder = new StringHolder();
        // The holders are read only after this unpack call returns, as Java evaluates arguments in
        // order.
        process(ServiceNumMgrClient.__unpackGetServiceNumId(response, longHolder, intHolder, stringHolder), longHolder.value, intHolder.value, stringHolder.value);
    }
}
