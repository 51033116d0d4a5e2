/*
 * Decodes each response with ServiceNumSrvClient.__unpackGetServicenNumModel into a new IntHolder
 * and StringHolder, then calls the abstract process with the returned int, the held int and the
 * string.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetServicenNumModelCallback implements ResponseCallback {
    public abstract void process(int i, int i2, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSrvClient.__unpackGetServicenNumModel(response, intHolder, stringHolder), intHolder.value, stringHolder.value);
    }
}
