/*
 * Decodes a raw invocation result via IosTokenClient.__unpackGetPushType, which sets an IntHolder;
 * process receives the integer result and pushType.value.
 */
package com.belrebex.protocol.pushcenter;

import handler.ResultHandler;

import invoke.InvokeResult;

import groupsync.IntHolder;

public abstract class GetPushTypeCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        IntHolder pushType = new IntHolder();
        process(IosTokenClient.__unpackGetPushType(invokeResult,pushType), pushType.value);
    }

    public abstract void process(int returnValue, int pushType);


}
