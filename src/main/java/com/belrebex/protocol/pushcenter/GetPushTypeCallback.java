/*
 * Decodes a raw invocation result via IosTokenClient.__unpackGetPushType, which sets an IntHolder;
 * process receives the integer result and pushType.value.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;

public abstract class GetPushTypeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        IntHolder pushType = new IntHolder();
        process(IosTokenClient.__unpackGetPushType(invokeResult,pushType), pushType.value);
    }

    public abstract void process(int returnValue, int pushType);


}
