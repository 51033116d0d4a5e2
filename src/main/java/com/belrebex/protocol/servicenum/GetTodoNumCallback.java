/*
 * Decodes each response with ServiceNumSPClient.__unpackGetTodoNum into a new IntHolder and
 * StringHolder, then calls the abstract process with the returned int, the held int and the
 * string.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetTodoNumCallback implements ResponseCallback {
    public abstract void process(int i, int i2, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackGetTodoNum(response, intHolder, stringHolder), intHolder.value, stringHolder.value);
    }
}
