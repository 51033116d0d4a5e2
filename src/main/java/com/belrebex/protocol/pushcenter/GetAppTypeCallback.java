/*
 * Decodes a raw invocation result with IosTokenClient.__unpackGetAppType and passes its integer
 * plus the unpacked short to process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.ShortHolder;

public abstract class GetAppTypeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        ShortHolder appType = new ShortHolder();
        // Arguments evaluate left to right, so appType.value is read after the unpack call has
        // filled it.
        process(IosTokenClient.__unpackGetAppType(invokeResult,appType), appType.value);
    }

    public abstract void process(int returnValue, short appType);


}
