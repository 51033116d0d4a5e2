/*
 * Decodes a raw invocation result with IosTokenClient.__unpackGetAppType and passes its integer
 * plus the unpacked short to process.
 */
package com.belrebex.protocol.pushcenter;

import handler.ResultHandler;

import invoke.InvokeResult;

import groupsync.ShortHolder;

public abstract class GetAppTypeCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        ShortHolder appType = new ShortHolder();
        // Arguments evaluate left to right, so appType.value is read after the unpack call has
        // filled it.
        process(IosTokenClient.__unpackGetAppType(invokeResult,appType), appType.value);
    }

    public abstract void process(int returnValue, short appType);


}
