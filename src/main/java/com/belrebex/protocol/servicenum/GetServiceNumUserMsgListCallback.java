/*
 * Decodes each response with ServiceNumSPClient.__unpackGetServiceNumUserMsgList into a new
 * IntHolder, ServiceNumUserMsg and StringHolder, and forwards the returned int and those values to
 * the abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumUserMsgListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ServiceNumUserMsg serviceNumUserMsg, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ServiceNumUserMsg serviceNumUserMsg = new ServiceNumUserMsg();
        StringHolder stringHolder = new StringHolder();
        // The holder values are read after unpacking, following Java's left-to-right argument
        // order.
        process(ServiceNumSPClient.__unpackGetServiceNumUserMsgList(response, intHolder, serviceNumUserMsg, stringHolder), intHolder.value, serviceNumUserMsg, stringHolder.value);
    }
}
