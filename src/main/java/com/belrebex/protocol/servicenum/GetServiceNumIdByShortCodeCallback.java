/*
 * Decodes each response with ServiceNumOpenSrvClient.__unpackGetServiceNumIdByShortCode into a new
 * LongHolder and StringHolder, then passes the returned int, the long and the string to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumIdByShortCodeCallback implements ResponseCallback {
    public abstract void process(int i, long serviceNumId, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumOpenSrvClient.__unpackGetServiceNumIdByShortCode(response, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
